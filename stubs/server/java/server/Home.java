// Stands in for the backend's home page: the cards of data.json's "home", made for the user of login_name where there
// is one, and the course items that their load urls give, page by page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

class Home {
    private final JsonObject home;
    private final JsonArray categories;
    private final Courses courses;

    Home(ApiServer server, Courses courses) {
        home = server.data.getAsJsonObject("home");
        categories = server.data.getAsJsonArray("categories");
        this.courses = courses;
        server.on("/home/page", this::page);
        server.on("/home/items", this::items);
    }

    /**
     * The cards. A "mine" card holds the user's courses and is left out when there are none; a "module" card the first
     * page of the module's courses (the recommend module's less the user's) before its own items; a "tabs":
     * "categories" card a tab for each top category, with the first one's courses. Their load urls give these courses.
     */
    private JsonObject page(ApiServer.Request request) {
        String loginName = request.get("login_name");
        JsonArray cards = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject().deepCopy();
            if (card.has("mine")) {
                card.remove("mine");
                List<JsonObject> mine = courses.ofUser(loginName);
                if (mine.isEmpty()) {
                    continue;
                }
                card.add("items", courseItems(mine));
            } else if (card.has("module")) {
                String id = card.remove("module").getAsString();
                fill(card, "module_id=" + id + "&login_name=" + URLEncoder.encode(loginName, UTF_8), courses.inModule(id, loginName));
            } else if (card.has("tabs")) {
                JsonArray tabs = new JsonArray();
                for (JsonElement category : categories) {
                    JsonObject tab = new JsonObject();
                    tab.add("title", category.getAsJsonObject().get("name"));
                    tab.addProperty("load", "home/items?category_id=" + Courses.text(category.getAsJsonObject(), "id"));
                    tabs.add(tab);
                }
                card.add("tabs", tabs);
                String first = Courses.text(categories.get(0).getAsJsonObject(), "id");
                fill(card, "category_id=" + first, courses.inCategory(first));
            }
            cards.add(card);
        }
        return Courses.with("cards", cards);
    }

    /** Page page (from 1) of the course items of module_id (as login_name sees it) or else of category_id. */
    private JsonObject items(ApiServer.Request request) {
        String module = request.get("module_id");
        List<JsonObject> list = module.isEmpty() ? courses.inCategory(request.get("category_id"))
                : courses.inModule(module, request.get("login_name"));
        return Courses.with("items", courseItems(page(list, request.get("page").isEmpty() ? 1 : Integer.parseInt(request.get("page")))));
    }

    /** Names the card's load url and puts the first page of its courses before the card's own items. */
    private void fill(JsonObject card, String query, List<JsonObject> list) {
        card.addProperty("load", "home/items?" + query);
        JsonArray items = courseItems(page(list, 1));
        if (card.has("items")) {
            items.addAll(card.getAsJsonArray("items"));
        }
        card.add("items", items);
    }

    private List<JsonObject> page(List<JsonObject> list, int page) {
        int size = home.get("pageSize").getAsInt();
        return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
    }

    /** A course as an item that opens it. */
    private static JsonArray courseItems(List<JsonObject> list) {
        JsonArray items = new JsonArray();
        for (JsonObject course : list) {
            JsonObject item = new JsonObject();
            item.add("title", course.get("name"));
            item.add("image", course.get("image_url"));
            item.addProperty("action", "course_info");
            JsonObject business = new JsonObject();
            business.add("data", course.get("id"));
            item.add("business", business);
            items.add(item);
        }
        return items;
    }
}
