// Stands in for the question bank's papers: data.json's "papers", each with its code, name, type (PaperType's name)
// and the scores users got in it, by login name.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Courses.text;
import static server.Courses.with;

class Papers {
    private final JsonArray papers;

    Papers(ApiServer server) {
        papers = server.data.getAsJsonArray("papers");
        server.on("/questionbank/papers", this::list);
    }

    /** The papers of the type, each with the user's score in it (0 before it is taken). */
    private JsonObject list(ApiServer.Request request) {
        String loginName = Courses.loggedIn(request);
        JsonArray list = new JsonArray();
        for (JsonElement element : papers) {
            JsonObject paper = element.getAsJsonObject();
            if (text(paper, "type").equals(request.get("type"))) {
                JsonObject row = new JsonObject();
                row.add("code", paper.get("code"));
                row.add("name", paper.get("name"));
                JsonObject scores = paper.getAsJsonObject("scores");
                row.addProperty("score", scores.has(loginName) ? scores.get(loginName).getAsInt() : 0);
                list.add(row);
            }
        }
        return with("list", list);
    }

    /** How many papers there are to take. */
    int count() {
        return papers.size();
    }
}
