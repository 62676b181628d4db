// Stands in for the backend's ads: data.json's "ads", those without a "category" for everyone and those with one for
// the users whose title (the course categories they chose, joined by ",") names it, none for a caller with no user; a
// click adds to the ad's "clicks".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static server.Courses.text;
import static server.Courses.with;

class Ads {
    private final JsonArray ads;
    private final JsonArray users;

    Ads(ApiServer server) {
        ads = server.data.getAsJsonArray("ads");
        users = server.data.getAsJsonArray("users");
        server.on("/ad/list", request -> list(String::isEmpty));
        server.on("/ad/category", request -> {
            if (request.get("user_id").isEmpty()) {
                return list(category -> false);
            }
            List<String> chosen = Arrays.asList(text(Courses.find(users, request.get("user_id"), "没有这个用户"), "title").split(","));
            return list(category -> !category.isEmpty() && chosen.contains(category));
        });
        server.on("/ad/count", this::count);
    }

    /** The ads whose category ("" for none) passes, without their category and clicks. */
    private JsonObject list(Predicate<String> categories) {
        JsonArray list = new JsonArray();
        for (JsonElement element : ads) {
            JsonObject ad = element.getAsJsonObject();
            if (categories.test(text(ad, "category"))) {
                JsonObject row = ad.deepCopy();
                row.remove("category");
                row.remove("clicks");
                list.add(row);
            }
        }
        return with("list", list);
    }

    private JsonObject count(ApiServer.Request request) {
        JsonObject ad = Courses.find(ads, request.get("id"), "没有这个广告");
        ad.addProperty("clicks", ad.has("clicks") ? ad.get("clicks").getAsInt() + 1 : 1);
        return new JsonObject();
    }
}
