// Stands in for the backend's face checks: enrolment, verification and real-name authentication of the user that the
// request's default args name (user_id or userId, from data.json's "users"), and the face-compare config of a course
// section (a bizCode) with the check made under it. A face is the base64 image the app sends; the enrolled one is kept
// on the user as "faceImage" (in memory), and two faces match when their images are the same.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

class Faces {
    private final JsonArray users;
    private final long expiresTime;
    /** bizCode → "user id/section id" it was issued for */
    private final Map<String, String> issued = new HashMap<>();
    /** bizCode → when it stops being valid, in ms */
    private final Map<String, Long> expires = new HashMap<>();

    Faces(ApiServer server) {
        users = server.data.getAsJsonArray("users");
        expiresTime = server.data.getAsJsonObject("faceCompare").get("expiresTime").getAsLong();
        server.on("/user/face/add", this::add);
        server.on("/user/face/verify", this::verify);
        server.on("/user/face/verifyUser", this::verifyUser);
        server.on("/third/getFaceCompareConfig", this::compareConfig);
        server.on("/third/thirdFaceCompare", this::compare);
    }

    /** Enrols faceImage as the user's face, in place of any earlier one. */
    private JsonObject add(ApiServer.Request request) {
        user(users, request).addProperty("faceImage", image(request.get("faceImage")));
        return new JsonObject();
    }

    private JsonObject verify(ApiServer.Request request) {
        check(user(users, request), request.get("faceImage"));
        return new JsonObject();
    }

    /**
     * realName and idcard must be the user's (a user who signed up has none yet and takes these); the face must match
     * the enrolled one, or is enrolled when there is none.
     */
    private JsonObject verifyUser(ApiServer.Request request) {
        JsonObject user = user(users, request);
        boolean named = !Courses.text(user, "realName").isEmpty();
        if (named && (!Courses.text(user, "realName").equals(request.get("realName"))
                || !Courses.text(user, "idCard").equalsIgnoreCase(request.get("idcard")))) {
            throw new ApiServer.Failure(1, "姓名或身份证号与账号不符");
        }
        if (user.has("faceImage")) {
            check(user, request.get("faceImage"));
        } else {
            user.addProperty("faceImage", image(request.get("faceImage")));
        }
        if (!named) {
            user.addProperty("realName", request.get("realName"));
            user.addProperty("idCard", request.get("idcard"));
        }
        return new JsonObject();
    }

    /** A new bizCode for the user's face checks in section sectionId, valid for expiresTime seconds. */
    private JsonObject compareConfig(ApiServer.Request request) {
        String userId = Courses.text(user(users, request), "id");
        String sectionId = request.get("sectionId");
        if (sectionId.isEmpty()) {
            throw new ApiServer.Failure(1, "缺少小节");
        }
        String bizCode = "FC" + sectionId + "-" + (issued.size() + 1);
        issued.put(bizCode, userId + "/" + sectionId);
        expires.put(bizCode, System.currentTimeMillis() + expiresTime * 1000);
        JsonObject config = new JsonObject();
        config.addProperty("bizCode", bizCode);
        config.addProperty("expiresTime", expiresTime);
        JsonObject answer = new JsonObject();
        answer.add("data", config);
        return answer;
    }

    /** faceCompareDataVo: a face (target) of studentUserCode in section resCode, under a bizCode issued for both. */
    private JsonObject compare(ApiServer.Request request) {
        JsonObject vo = JsonParser.parseString(request.get("faceCompareDataVo")).getAsJsonObject();
        String bizCode = Courses.text(vo, "bizCode");
        String userId = Courses.text(vo, "studentUserCode");
        if (!(userId + "/" + Courses.text(vo, "resCode")).equals(issued.get(bizCode))) {
            throw new ApiServer.Failure(1, "人脸比对配置无效");
        }
        if (System.currentTimeMillis() > expires.get(bizCode)) {
            throw new ApiServer.Failure(1, "人脸比对配置已过期");
        }
        check(Courses.find(users, userId, "没有这个用户"), Courses.text(vo, "target"));
        return new JsonObject();
    }

    /** The user that the request's default args name (user_id or userId). */
    static JsonObject user(JsonArray users, ApiServer.Request request) {
        String id = request.get("user_id").isEmpty() ? request.get("userId") : request.get("user_id");
        if (id.isEmpty()) {
            throw new ApiServer.Failure(2, "请先登录");
        }
        return Courses.find(users, id, "没有这个用户");
    }

    /** Fails unless the face matches the user's enrolled one. */
    static void check(JsonObject user, String face) {
        if (!user.has("faceImage")) {
            throw new ApiServer.Failure(1, "未录入人脸");
        }
        if (!user.get("faceImage").getAsString().equals(image(face))) {
            throw new ApiServer.Failure(1, "人脸比对不通过");
        }
    }

    /** The image's bytes in plain base64, so that equal images compare equal; fails when there is no image. */
    private static String image(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            if (bytes.length > 0) {
                return Base64.getEncoder().encodeToString(bytes);
            }
        } catch (IllegalArgumentException e) {
            // not base64: no image
        }
        throw new ApiServer.Failure(1, "没有人脸图片");
    }
}
