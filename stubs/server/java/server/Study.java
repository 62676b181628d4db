// Stands in for the backend's supervised study ("third/*"): a study session per user and section, opened by startStudy
// and closed by endStudy; the study time reported in a section whose study was started, summed; attendance, which holds
// once the user's face photo URL is stored; picture codes, one made per request (an arithmetic picture served at its
// path, its answer kept) and checked; uploaded files, kept and served at the URL returned; the videos recorded while
// studying. What it keeps is on the user that the request's default args name (data.json's "users", in memory):
// "studySessions" (section id → open), "studyHours" (section id → seconds), "ercunPhotoUrl", "recordVideos".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static server.Courses.text;
import static server.Courses.with;

class Study {
    /** The host of the URLs given out; the app sends every request to its server whatever the host. */
    private static final String HOST = "https://api.example";
    private final ApiServer server;
    private final JsonArray users;
    private final JsonArray courses;
    private final Random random = new Random();
    /** bizCode → "user id/answer" of the picture code made for that user */
    private final Map<String, String> codes = new HashMap<>();
    private int made;
    private int uploads;

    Study(ApiServer server) {
        this.server = server;
        users = server.data.getAsJsonArray("users");
        courses = server.data.getAsJsonArray("courses");
        server.on("/third/startStudy", this::start);
        server.on("/third/endStudy", this::end);
        server.on("/third/studyHour", this::studyHour);
        server.on("/third/whetherAttendance", request -> with("data", new JsonPrimitive(user(request).has("ercunPhotoUrl"))));
        server.on("/third/updateErcunPhotosUrl", this::updatePhoto);
        server.on("/third/getVerificationCode", this::pictureCode);
        server.on("/third/submitVerificationCode", this::submitCode);
        server.on("/upload_file", this::upload);
        server.on("/third/submitRecordVideoUrl", this::recordVideo);
    }

    /** Opens the user's session in section sectionId of course courseCode. */
    private JsonObject start(ApiServer.Request request) {
        JsonObject user = user(request);
        Courses.section(Courses.find(courses, request.get("courseCode"), "课程不存在"), request.get("sectionId"));
        child(user, "studySessions").addProperty(request.get("sectionId"), true);
        return new JsonObject();
    }

    private JsonObject end(ApiServer.Request request) {
        JsonObject sessions = child(user(request), "studySessions");
        String sectionId = request.get("sectionId");
        if (!sessions.has(sectionId) || !sessions.get(sectionId).getAsBoolean()) {
            throw new ApiServer.Failure(1, "没有进行中的学习");
        }
        sessions.addProperty(sectionId, false);
        return new JsonObject();
    }

    /** Adds playTime seconds to the user's time in the section. */
    private JsonObject studyHour(ApiServer.Request request) {
        JsonObject hours = child(started(request), "studyHours");
        String sectionId = request.get("sectionId");
        int before = hours.has(sectionId) ? hours.get(sectionId).getAsInt() : 0;
        hours.addProperty(sectionId, before + seconds(request.get("playTime")));
        return new JsonObject();
    }

    /** Stores the face photo at ercunPhotoUrl (an upload) for the user whose ID card number is cardNo. */
    private JsonObject updatePhoto(ApiServer.Request request) {
        JsonObject user = user(request);
        if (!text(user, "idCard").equalsIgnoreCase(request.get("cardNo")) || request.get("cardNo").isEmpty()) {
            throw new ApiServer.Failure(1, "身份证号与账号不符");
        }
        user.addProperty("ercunPhotoUrl", uploaded(request.get("ercunPhotoUrl")));
        return new JsonObject();
    }

    /** A new picture of "a+b=?" for the user, served at verificationImagePath; its answer is written to System.out. */
    private JsonObject pictureCode(ApiServer.Request request) {
        String userId = text(user(request), "id");
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        String bizCode = "VC" + ++made;
        codes.put(bizCode, userId + "/" + (a + b));
        String path = "/third/verificationImage/" + bizCode + ".png";
        server.files.put(path, Accounts.picture(a + "+" + b + "=?"));
        System.out.println("study picture code " + bizCode + ": " + a + "+" + b + "=" + (a + b));
        JsonObject code = new JsonObject();
        code.addProperty("bizCode", bizCode);
        code.addProperty("verificationImagePath", HOST + path);
        return with("data", code);
    }

    /** Passes when verificationCode is the answer of the user's picture code bizCode, which then is used up. */
    private JsonObject submitCode(ApiServer.Request request) {
        String userId = text(user(request), "id");
        String bizCode = request.get("bizCode");
        String code = codes.getOrDefault(bizCode, "");
        if (!code.startsWith(userId + "/")) {
            throw new ApiServer.Failure(1, "验证码无效");
        }
        if (!code.equals(userId + "/" + request.get("verificationCode").trim())) {
            throw new ApiServer.Failure(1, "验证码错误");
        }
        codes.remove(bizCode);
        server.files.remove("/third/verificationImage/" + bizCode + ".png");
        return new JsonObject();
    }

    /** Keeps the file part ufile and gives its URL. */
    private JsonObject upload(ApiServer.Request request) {
        Courses.loggedIn(request);
        byte[] bytes = request.files.get("ufile");
        if (bytes == null || bytes.length == 0) {
            throw new ApiServer.Failure(1, "没有文件");
        }
        String name = request.get("ufile");
        String path = "/uploads/" + ++uploads + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        server.files.put(path, bytes);
        JsonObject file = new JsonObject();
        file.addProperty("image_url", HOST + path);
        return with("url", file);
    }

    /** Keeps the URL of a video (an upload) recorded at playTime in a section whose study was started. */
    private JsonObject recordVideo(ApiServer.Request request) {
        JsonObject user = started(request);
        JsonObject video = new JsonObject();
        video.addProperty("sectionId", request.get("sectionId"));
        video.addProperty("playTime", seconds(request.get("playTime")));
        video.addProperty("url", uploaded(request.get("recordVideoUrl")));
        if (!user.has("recordVideos")) {
            user.add("recordVideos", new JsonArray());
        }
        user.getAsJsonArray("recordVideos").add(video);
        return new JsonObject();
    }

    private JsonObject user(ApiServer.Request request) {
        return Faces.user(users, request);
    }

    /** The user, who must have started studying section sectionId. */
    private JsonObject started(ApiServer.Request request) {
        JsonObject user = user(request);
        if (!child(user, "studySessions").has(request.get("sectionId"))) {
            throw new ApiServer.Failure(1, "请先开始学习");
        }
        return user;
    }

    /** The url, which must be that of a file uploaded here. */
    private String uploaded(String url) {
        if (!url.startsWith(HOST + "/uploads/") || !server.files.containsKey(url.substring(HOST.length()))) {
            throw new ApiServer.Failure(1, "文件不存在");
        }
        return url;
    }

    private static int seconds(String value) {
        if (!value.matches("\\d{1,6}")) {
            throw new ApiServer.Failure(1, "时长无效");
        }
        return Integer.parseInt(value);
    }

    private static JsonObject child(JsonObject parent, String key) {
        if (!parent.has(key)) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }
}
