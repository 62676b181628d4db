// Stands in for the backend's app calls: the config sync, which answers a new token with its life in seconds (data.json's
// "app" tokenExpires), and the app configs of data.json's "app".
package server;

import com.google.gson.JsonObject;

import java.util.UUID;

import static server.Courses.with;

class Apps {
    private final JsonObject app;

    Apps(ApiServer server) {
        app = server.data.getAsJsonObject("app");
        server.on("/app/syncConfig", this::syncConfig);
        server.on("/app/configs", request -> with("list", app.get("configs")));
    }

    private JsonObject syncConfig(ApiServer.Request request) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("expires", app.get("tokenExpires"));
        return answer;
    }
}
