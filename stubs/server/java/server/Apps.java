// Stands in for the backend's app calls: the config sync, which registers an install (its login name, version, channel
// and push ids, kept in memory under the token it gets) and answers a new token with its life in seconds (data.json's
// "app" tokenExpires), and the app configs of data.json's "app".
package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static server.Courses.with;

class Apps {
    private final JsonObject app;
    /** token → what the install sent at its sync */
    final Map<String, Map<String, String>> installs = new HashMap<>();

    Apps(ApiServer server) {
        app = server.data.getAsJsonObject("app");
        server.on("/app/syncConfig", this::syncConfig);
        server.on("/app/configs", request -> with("list", app.get("configs")));
    }

    private JsonObject syncConfig(ApiServer.Request request) {
        String token = UUID.randomUUID().toString().replace("-", "");
        installs.put(token, new HashMap<>(request.params));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("expires", app.get("tokenExpires"));
        return answer;
    }
}
