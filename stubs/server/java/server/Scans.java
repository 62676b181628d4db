// Stands in for the backend's QR-code logins: a session per code (data.json's "scans", or one a test adds there) that
// the code on another device shows. The app's user scans it (status "scanned"), then the session is logged in as that
// user (status "loggedIn", with the user's loginName). Failures have HTTP-like statuses. A login code is a URL on
// /qrlogin?code=..., whose caller reads only the HTTP status, so there they come as the HTTP status too. A code of the
// face-verified kind is the bare code (a uuid): it is scanned by third/updateQrCodeStatus and logged in by a face check
// of the user that the request's default args name (third/scanQrCodeFaceCompare).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class Scans {
    private final JsonArray scans;
    private final JsonArray users;

    Scans(ApiServer server) {
        scans = server.data.getAsJsonArray("scans");
        users = server.data.getAsJsonArray("users");
        server.on("/qrlogin", this::login);
        server.on("/third/updateQrCodeStatus", request -> scanned(request.get("uuid")));
        server.on("/third/scanQrCodeFaceCompare", this::faceCompare);
    }

    /** step=scan marks the code scanned; step=login (after it) logs it in as the user of login_name. */
    private JsonObject login(ApiServer.Request request) {
        String code = request.get("code");
        try {
            switch (request.get("step")) {
                case "scan":
                    return scanned(code);
                case "login":
                    for (JsonElement user : users) {
                        if (Courses.text(user.getAsJsonObject(), "loginName").equals(request.get("login_name"))) {
                            return loggedIn(code, user.getAsJsonObject());
                        }
                    }
                    throw new ApiServer.Failure(403, "没有这个用户");
                default:
                    throw new ApiServer.Failure(400, "未知步骤");
            }
        } catch (ApiServer.Failure failure) {
            throw new ApiServer.Failure(failure.status, failure.getMessage(), failure.status);
        }
    }

    /** faceCompareDataVo: the face (target) that logs the scanned code (uuid) in as the request's user. */
    private JsonObject faceCompare(ApiServer.Request request) {
        JsonObject vo = JsonParser.parseString(request.get("faceCompareDataVo")).getAsJsonObject();
        JsonObject user = Faces.user(users, request);
        Faces.check(user, Courses.text(vo, "target"));
        return loggedIn(Courses.text(vo, "uuid"), user);
    }

    private JsonObject scanned(String code) {
        JsonObject scan = scan(code);
        if (Courses.text(scan, "status").equals("loggedIn")) {
            throw new ApiServer.Failure(409, "二维码已使用");
        }
        scan.addProperty("status", "scanned");
        return new JsonObject();
    }

    private JsonObject loggedIn(String code, JsonObject user) {
        JsonObject scan = scan(code);
        if (!Courses.text(scan, "status").equals("scanned")) {
            throw new ApiServer.Failure(409, "二维码未扫描或已使用");
        }
        scan.addProperty("status", "loggedIn");
        scan.addProperty("loginName", Courses.text(user, "loginName"));
        return new JsonObject();
    }

    /** The session of the code. */
    private JsonObject scan(String code) {
        for (JsonElement scan : scans) {
            if (Courses.text(scan.getAsJsonObject(), "code").equals(code)) {
                return scan.getAsJsonObject();
            }
        }
        throw new ApiServer.Failure(404, "二维码无效");
    }
}
