// Stands in for the backend's course endpoints: the category tree, course lists and module lists, the course detail
// with the user's progress, related courses, the home recommendation, free courses and section info. They answer from
// data.json's "categories", "courses" (a package lists its courses' ids), "modules", "purchases" (the courses users
// bought, to the day their term ends) and "favorites"; the progress and the free courses the app saves are kept in
// memory. The user's own courses and favourites are listed too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Courses {
    private final JsonArray categories;
    private final JsonArray courses;
    private final JsonArray modules;
    /** the users' favourite courses: login_name and course_id */
    private final JsonArray favorites;
    /** where a course of the user's stands */
    private static final List<String> STANDINGS = List.of("学习中", "已学完", "已过期");
    /** login name → course id → section id → the last place saved in it, in seconds */
    private final Map<String, Map<String, Map<String, Double>>> progress = new HashMap<>();
    /** login name → course id → the section saved last in it */
    private final Map<String, Map<String, String>> lastSection = new HashMap<>();
    /** login name → the id of each course bought or added → the last day of its term (yyyy-MM-dd) */
    private final Map<String, Map<String, String>> bought = new HashMap<>();

    Courses(ApiServer server) {
        categories = server.data.getAsJsonArray("categories");
        courses = server.data.getAsJsonArray("courses");
        modules = server.data.getAsJsonArray("modules");
        favorites = server.data.getAsJsonArray("favorites");
        for (JsonElement element : server.data.getAsJsonArray("purchases")) {
            JsonObject purchase = element.getAsJsonObject();
            boughtBy(text(purchase, "login_name")).put(text(purchase, "course_id"), text(purchase, "expiry"));
        }
        server.on("/course/categories", this::categories);
        server.on("/courses", this::list);
        server.on("/module_course_list", this::moduleList);
        server.on("/tao_course/recommend4user", this::recommend);
        server.on("/related_courses", this::related);
        server.on("/course_info", this::info);
        server.on("/course/saveProgress", this::saveProgress);
        server.on("/course/addFreeGoods", this::addFreeGoods);
        server.on("/sectionInfo", this::sectionInfo);
        server.on("/user/courses", this::mine);
        server.on("/user/favorites", this::favorites);
    }

    /** The top categories, or the children of category_id; with_sub=false leaves out the children's children. */
    private JsonObject categories(ApiServer.Request request) {
        String id = request.get("category_id");
        JsonArray list = id.isEmpty() ? categories : category(id).getAsJsonArray("list");
        if ("false".equals(request.get("with_sub"))) {
            JsonArray flat = new JsonArray();
            for (JsonElement child : list) {
                JsonObject copy = child.deepCopy().getAsJsonObject();
                copy.remove("list");
                flat.add(copy);
            }
            list = flat;
        }
        return with("list", list);
    }

    /** Course rows: those of category_id and its subcategories whose name, teacher or tags hold word, a page of them. */
    private JsonObject list(ApiServer.Request request) {
        String word = request.get("word");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject course : inCategory(request.get("category_id"))) {
            if ((text(course, "name") + text(course, "teacher") + text(course, "tags")).contains(word)) {
                found.add(course);
            }
        }
        return with("list", page(found, request));
    }

    /** The course rows of module module_id, a page of them. */
    private JsonObject moduleList(ApiServer.Request request) {
        return with("list", page(moduleCourses(find(modules, request.get("module_id"), "没有这个模块")), request));
    }

    /** The module marked "recommend", less the courses the user has added or studied. */
    private JsonObject recommend(ApiServer.Request request) {
        String loginName = request.get("login_name");
        for (JsonElement element : modules) {
            JsonObject module = element.getAsJsonObject();
            if (module.has("recommend")) {
                JsonArray list = new JsonArray();
                for (JsonObject course : inModule(text(module, "id"), loginName)) {
                    list.add(row(course));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("id", text(module, "id"));
                answer.addProperty("name", text(module, "name"));
                answer.add("list", list);
                return with("module", answer);
            }
        }
        throw new ApiServer.Failure(1, "没有推荐");
    }

    /** The other courses that share the category, the teacher or a tag with the given ones. */
    private JsonObject related(ApiServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : courses) {
            JsonObject course = element.getAsJsonObject();
            if (!text(course, "id").equals(request.get("course_id")) && isRelated(course, request.get("category_id"),
                    request.get("teacher"), request.get("tag"))) {
                JsonObject entity = new JsonObject();
                for (String key : new String[]{"id", "name", "plays", "image_url"}) {
                    entity.add(key, course.get(key));
                }
                list.add(entity);
            }
        }
        return with("list", list);
    }

    /**
     * The course with its chapters and sections, as the user left it: each section's studyTime is the last place saved
     * in it, the section saved last is "studying", study_progress the last place saved in the course and the share of
     * its length studied; is_buy whether the user bought or added it, and user_expiry_date the last day of that term.
     * A package lists its courses.
     */
    private JsonObject info(ApiServer.Request request) {
        String loginName = request.get("login_name");
        JsonObject source = find(courses, request.get("course_id"), "课程不存在");
        JsonObject course = source.deepCopy();
        course.remove("supervision");
        course.remove("takeTimeList");
        String id = text(course, "id");
        Map<String, Double> saved = progressOf(loginName).getOrDefault(id, Map.of());
        String last = lastSection.getOrDefault(loginName, Map.of()).get(id);
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement element : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                JsonObject section = element.getAsJsonObject();
                double time = saved.getOrDefault(text(section, "id"), 0.0);
                section.addProperty("chapterId", text(chapter.getAsJsonObject(), "id"));
                section.addProperty("courseCode", id);
                section.addProperty("studyTime", time);
                if (text(section, "id").equals(last)) {
                    section.addProperty("studyStatus", "studying");
                }
            }
        }
        JsonObject studyProgress = new JsonObject();
        studyProgress.addProperty("location", last == null ? 0 : saved.get(last).intValue());
        studyProgress.addProperty("percent", percent(source, saved));
        course.add("study_progress", studyProgress);
        String expiry = boughtBy(loginName).get(id);
        course.addProperty("is_buy", expiry != null);
        if (expiry != null) {
            course.addProperty("user_expiry_date", expiry);
        }
        if (source.has("courses")) {
            JsonArray list = new JsonArray();
            for (JsonObject member : moduleCourses(source)) {
                list.add(row(member));
            }
            course.add("courses", list);
        }
        int related = 0;
        for (JsonElement other : courses) {
            if (other != source && isRelated(other.getAsJsonObject(), text(course, "ccid"), text(course, "teacher"),
                    text(course, "tags"))) {
                related++;
            }
        }
        course.addProperty("related_count", related);
        return with("course", course);
    }

    /** Keeps study_location as the user's place in section_id of course_id. */
    private JsonObject saveProgress(ApiServer.Request request) {
        String loginName = loggedIn(request);
        String courseId = request.get("course_id");
        String sectionId = request.get("section_id");
        section(find(courses, courseId, "课程不存在"), sectionId);
        progressOf(loginName).computeIfAbsent(courseId, k -> new HashMap<>())
                .put(sectionId, Double.parseDouble(request.get("study_location")));
        lastSection.computeIfAbsent(loginName, k -> new HashMap<>()).put(courseId, sectionId);
        return new JsonObject();
    }

    /** Adds a free course to the user's courses, for a term of its expiry_date days from today. */
    private JsonObject addFreeGoods(ApiServer.Request request) {
        String loginName = loggedIn(request);
        JsonObject course = find(courses, request.get("course_id"), "课程不存在");
        if (course.get("current_price").getAsDouble() > 0) {
            throw new ApiServer.Failure(1, "该课程需购买后学习");
        }
        String expiry = LocalDate.now().plusDays(course.get("expiry_date").getAsInt()).toString();
        boughtBy(loginName).put(text(course, "id"), expiry);
        return with("message", new JsonPrimitive("添加成功"));
    }

    /** The section's video and the course's supervision settings. */
    private JsonObject sectionInfo(ApiServer.Request request) {
        JsonObject course = find(courses, request.get("courseId"), "课程不存在");
        JsonObject info = new JsonObject();
        info.add("video", section(course, request.get("sectionId")).get("video"));
        info.add("supervisionInfo", course.has("supervision") ? course.get("supervision") : new JsonObject());
        info.add("takeTimeList", course.has("takeTimeList") ? course.get("takeTimeList") : new JsonArray());
        return with("data", info);
    }

    /** The share of the course's length studied, in percent, by the places saved in its sections. */
    private static int percent(JsonObject course, Map<String, Double> saved) {
        double length = 0;
        double studied = 0;
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement element : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                double duration = element.getAsJsonObject().get("duration").getAsDouble();
                length += duration;
                studied += Math.min(saved.getOrDefault(text(element.getAsJsonObject(), "id"), 0.0), duration);
            }
        }
        return length == 0 ? 0 : (int) (studied * 100 / length);
    }

    /**
     * The user's courses, each with the share of it studied, the last day of its term ("" for one only studied) and
     * where it stands, grouped in the order of STANDINGS: its term ended, studied to the end, or being studied.
     */
    private JsonObject mine(ApiServer.Request request) {
        String loginName = loggedIn(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : ofUser(loginName)) {
            String id = text(course, "id");
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "image_url"}) {
                row.add(key, course.get(key));
            }
            int percent = percent(course, progressOf(loginName).getOrDefault(id, Map.of()));
            String expiry = boughtBy(loginName).getOrDefault(id, "");
            row.addProperty("percent", percent);
            row.addProperty("expiry", expiry);
            boolean ended = !expiry.isEmpty() && LocalDate.parse(expiry).isBefore(LocalDate.now());
            row.addProperty("status", STANDINGS.get(ended ? 2 : percent >= 100 ? 1 : 0));
            rows.add(row);
        }
        rows.sort(Comparator.comparing(row -> STANDINGS.indexOf(text(row, "status"))));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return with("list", list);
    }

    /** The user's favourite courses, a page of them. */
    private JsonObject favorites(ApiServer.Request request) {
        String loginName = loggedIn(request);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement favorite : favorites) {
            if (text(favorite.getAsJsonObject(), "login_name").equals(loginName)) {
                list.add(find(courses, text(favorite.getAsJsonObject(), "course_id"), "课程不存在"));
            }
        }
        return with("list", page(list, request));
    }

    /** How many courses the user has added or studied. */
    int courseCount(String loginName) {
        return ofUser(loginName).size();
    }

    /** The courses the user has added or studied. */
    List<JsonObject> ofUser(String loginName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement course : courses) {
            String id = text(course.getAsJsonObject(), "id");
            if (boughtBy(loginName).containsKey(id) || progressOf(loginName).containsKey(id)) {
                list.add(course.getAsJsonObject());
            }
        }
        return list;
    }

    /** The courses of category id and its subcategories; all of them for "". */
    List<JsonObject> inCategory(String id) {
        Set<String> ids = id.isEmpty() ? null : subtree(category(id), new HashSet<>());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement course : courses) {
            if (ids == null || ids.contains(text(course.getAsJsonObject(), "ccid"))) {
                list.add(course.getAsJsonObject());
            }
        }
        return list;
    }

    /** The courses of module id; the recommend module's less those the user has added or studied. */
    List<JsonObject> inModule(String id, String loginName) {
        JsonObject module = find(modules, id, "没有这个模块");
        List<JsonObject> list = moduleCourses(module);
        if (module.has("recommend")) {
            list.removeAll(ofUser(loginName));
        }
        return list;
    }

    static String loggedIn(ApiServer.Request request) {
        String loginName = request.get("login_name");
        if (loginName.isEmpty()) {
            throw new ApiServer.Failure(2, "请先登录");
        }
        return loginName;
    }

    private Map<String, Map<String, Double>> progressOf(String loginName) {
        return progress.computeIfAbsent(loginName, k -> new HashMap<>());
    }

    private Map<String, String> boughtBy(String loginName) {
        return bought.computeIfAbsent(loginName, k -> new HashMap<>());
    }

    private static boolean isRelated(JsonObject course, String categoryId, String teacher, String tags) {
        if (text(course, "ccid").equals(categoryId) || text(course, "teacher").equals(teacher)) {
            return true;
        }
        for (String tag : tags.split(",")) {
            if (!tag.isEmpty() && ("," + text(course, "tags") + ",").contains("," + tag + ",")) {
                return true;
            }
        }
        return false;
    }

    /** The courses of a module or a package. */
    private List<JsonObject> moduleCourses(JsonObject module) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : module.getAsJsonArray("courses")) {
            list.add(find(courses, id.getAsString(), "课程不存在"));
        }
        return list;
    }

    /** Rows page_offset to page_offset + page_size of the list (page_offset counts rows). */
    private static JsonArray page(List<JsonObject> list, ApiServer.Request request) {
        int offset = request.get("page_offset").isEmpty() ? 0 : Integer.parseInt(request.get("page_offset"));
        int size = request.get("page_size").isEmpty() ? 10 : Integer.parseInt(request.get("page_size"));
        JsonArray rows = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + size); i++) {
            rows.add(row(list.get(i)));
        }
        return rows;
    }

    private static JsonObject row(JsonObject course) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "image_url", "plays", "teacher"}) {
            row.add(key, course.get(key));
        }
        row.add("price", course.get("current_price"));
        return row;
    }

    private JsonObject category(String id) {
        JsonObject category = search(id, categories);
        if (category == null) {
            throw new ApiServer.Failure(1, "没有这个分类");
        }
        return category;
    }

    private static JsonObject search(String id, JsonArray list) {
        for (JsonElement element : list) {
            JsonObject category = element.getAsJsonObject();
            JsonObject found = text(category, "id").equals(id) ? category : search(id, category.getAsJsonArray("list"));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Set<String> subtree(JsonObject category, Set<String> ids) {
        ids.add(text(category, "id"));
        for (JsonElement child : category.getAsJsonArray("list")) {
            subtree(child.getAsJsonObject(), ids);
        }
        return ids;
    }

    static JsonObject section(JsonObject course, String id) {
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                if (text(section.getAsJsonObject(), "id").equals(id)) {
                    return section.getAsJsonObject();
                }
            }
        }
        throw new ApiServer.Failure(1, "小节不存在");
    }

    static JsonObject find(JsonArray list, String id, String missing) {
        for (JsonElement element : list) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiServer.Failure(1, missing);
    }

    static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    static JsonObject with(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }
}
