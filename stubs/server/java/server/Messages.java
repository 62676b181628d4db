// Stands in for the backend's messages: data.json's "messages", each to every user or, with a login_name, to that user
// alone; which ones each user has read is kept in memory (reading a message marks it read).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Courses.text;
import static server.Courses.with;

class Messages {
    private final JsonArray messages;
    /** login name → the ids of the messages read */
    private final Map<String, Set<String>> read = new HashMap<>();

    Messages(ApiServer server) {
        messages = server.data.getAsJsonArray("messages");
        server.on("/message/list", this::list);
        server.on("/message/info", this::info);
    }

    /** The messages to the user (logged out, those to everyone), newest first, each with whether the user read it. */
    private JsonObject list(ApiServer.Request request) {
        String loginName = request.get("login_name");
        JsonArray list = new JsonArray();
        for (JsonObject message : to(loginName)) {
            JsonObject row = message.deepCopy();
            row.remove("login_name");
            row.addProperty("is_read", readBy(loginName).contains(text(message, "id")));
            list.add(row);
        }
        return with("list", list);
    }

    /** A message to the user by its id, which a logged-in user has read from now on. */
    private JsonObject info(ApiServer.Request request) {
        String loginName = request.get("login_name");
        for (JsonObject message : to(loginName)) {
            if (text(message, "id").equals(request.get("id"))) {
                if (!loginName.isEmpty()) {
                    readBy(loginName).add(text(message, "id"));
                }
                JsonObject answer = message.deepCopy();
                answer.remove("login_name");
                return with("data", answer);
            }
        }
        throw new ApiServer.Failure(1, "消息不存在");
    }

    /** How many messages to the user are unread. */
    int unread(String loginName) {
        return (int) to(loginName).stream().filter(message -> !readBy(loginName).contains(text(message, "id"))).count();
    }

    private List<JsonObject> to(String loginName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : messages) {
            String to = text(element.getAsJsonObject(), "login_name");
            if (to.isEmpty() || to.equals(loginName)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private Set<String> readBy(String loginName) {
        return read.computeIfAbsent(loginName, k -> new HashSet<>());
    }
}
