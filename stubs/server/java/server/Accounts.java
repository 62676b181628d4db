// Stands in for the backend's accounts: the users of data.json's "users" and those who sign up (kept in that array, in
// memory), their passwords, checked at log-in, and their info with counts; the platforms of data.json's "platforms";
// an arithmetic picture code per phone and token, whose answer gets an SMS code (written to System.out, as the SMS it
// stands for can't be sent here), which sign-up and a password reset require.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static server.Courses.with;

class Accounts {
    private final JsonArray users;
    private final JsonArray platforms;
    private final Courses courses;
    private final Messages messages;
    private final Papers papers;
    private final Random random = new Random();
    /** "phone/token" → the answer of the picture code made for them */
    private final Map<String, Integer> pictures = new HashMap<>();
    /** phone → the SMS code sent to it last */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** the phones whose SMS code was checked for a password reset that hasn't been made yet */
    private final Set<String> checked = new HashSet<>();

    Accounts(ApiServer server, Courses courses, Messages messages, Papers papers) {
        users = server.data.getAsJsonArray("users");
        platforms = server.data.getAsJsonArray("platforms");
        this.courses = courses;
        this.messages = messages;
        this.papers = papers;
        System.setProperty("java.awt.headless", "true");
        server.on("/user/signIn", this::signIn);
        server.on("/user/signUp", this::signUp);
        server.on("/user/platformIds", request -> with("data", platforms));
        server.on("/user/updatePassword", this::updatePassword);
        server.on("/user/checkSmsCode", this::checkSmsCode);
        server.on("/user/resetPassword", this::resetPassword);
        server.on("/user/saveUserTitle", this::saveUserTitle);
        server.on("/user/updateNickName", this::updateNickName);
        server.on("/user/info", this::info);
        server.on("/app/imageCode", this::imageCode);
        server.on("/app/smsCode", this::smsCode);
    }

    private JsonObject signIn(ApiServer.Request request) {
        JsonObject user = user(request.get("login_name"), 1, "用户不存在");
        if (!Courses.text(user, "password").equals(request.get("password"))) {
            throw new ApiServer.Failure(1, "密码错误");
        }
        return with("userInfo", userInfo(user));
    }

    /** A new user whose login name and mobile are the phone, once the SMS code sent to it is given. */
    private JsonObject signUp(ApiServer.Request request) {
        String phone = request.get("login_name");
        purpose(phone, "register");
        useSmsCode(phone, request.get("sms_code"));
        int next = users.size() + 1;
        while (taken("u" + next)) {
            next++;
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "u" + next);
        user.addProperty("loginName", phone);
        user.addProperty("password", request.get("password"));
        user.addProperty("nickName", request.get("nick_name"));
        user.addProperty("realName", "");
        user.addProperty("idCard", "");
        user.addProperty("mobile", phone);
        user.addProperty("avatar", "");
        users.add(user);
        return with("userInfo", userInfo(user));
    }

    private JsonObject updatePassword(ApiServer.Request request) {
        JsonObject user = user(request.get("login_name"), 2, "请先登录");
        if (!Courses.text(user, "password").equals(request.get("old_password"))) {
            throw new ApiServer.Failure(1, "原密码错误");
        }
        user.addProperty("password", request.get("new_password"));
        return with("userInfo", userInfo(user));
    }

    private JsonObject checkSmsCode(ApiServer.Request request) {
        String phone = request.get("login_name");
        useSmsCode(phone, request.get("sms_code"));
        checked.add(phone);
        return new JsonObject();
    }

    private JsonObject resetPassword(ApiServer.Request request) {
        String phone = request.get("login_name");
        if (!checked.remove(phone)) {
            throw new ApiServer.Failure(1, "请先验证手机号");
        }
        user(phone, 1, "用户不存在").addProperty("password", request.get("password"));
        return new JsonObject();
    }

    private JsonObject saveUserTitle(ApiServer.Request request) {
        Courses.find(users, request.get("user_id"), "没有这个用户").addProperty("title", request.get("title"));
        return new JsonObject();
    }

    private JsonObject updateNickName(ApiServer.Request request) {
        JsonObject user = user(request.get("login_name"), 2, "请先登录");
        user.addProperty("nickName", request.get("nick_name"));
        return with("userInfo", userInfo(user));
    }

    /** The user with the counts of the "mine" tab; status 2 when the login name is no user's (the login is void). */
    private JsonObject info(ApiServer.Request request) {
        JsonObject user = user(request.get("login_name"), 2, "登录已失效，请重新登录");
        JsonObject count = new JsonObject();
        count.addProperty("course", courses.courseCount(Courses.text(user, "loginName")));
        // The server holds no classes.
        count.addProperty("classNum", 0);
        count.addProperty("examNum", papers.count());
        count.addProperty("message", messages.unread(Courses.text(user, "loginName")));
        JsonObject answer = with("userInfo", userInfo(user));
        answer.add("count", count);
        return answer;
    }

    /** A picture of "a+b=?" for the phone and token, in Base64 after the token; a new one replaces the last. */
    private JsonObject imageCode(ApiServer.Request request) {
        String phone = request.get("login_name");
        purpose(phone, request.get("type"));
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        pictures.put(phone + "/" + request.get("token"), a + b);
        System.out.println("picture code for " + phone + ": " + a + "+" + b + "=" + (a + b));
        JsonObject code = new JsonObject();
        code.addProperty("code", request.get("token") + Base64.getEncoder().encodeToString(picture(a + "+" + b + "=?")));
        return with("data", code);
    }

    /** Sends a new SMS code to the phone once the answer of its picture code is given. */
    private JsonObject smsCode(ApiServer.Request request) {
        String phone = request.get("login_name");
        purpose(phone, request.get("type"));
        String key = phone + "/" + request.get("token");
        if (!pictures.containsKey(key)) {
            throw new ApiServer.Failure(1, "请先获取图形验证码");
        }
        if (!String.valueOf(pictures.get(key)).equals(request.get("image_code"))) {
            throw new ApiServer.Failure(1, "图形验证码错误");
        }
        pictures.remove(key);
        String sms = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, sms);
        System.out.println("SMS code for " + phone + ": " + sms);
        return new JsonObject();
    }

    /** Fails unless code is the SMS code sent to the phone last, which then is used up. */
    private void useSmsCode(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) {
            throw new ApiServer.Failure(1, "短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** Fails unless the phone is a mobile number that is free to register, or a user's to reset the password of. */
    private void purpose(String phone, String type) {
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new ApiServer.Failure(1, "手机号码格式不正确");
        }
        if ("register".equals(type) && find(phone) != null) {
            throw new ApiServer.Failure(1, "该手机号已注册");
        }
        if ("reset".equals(type)) {
            user(phone, 1, "该手机号未注册");
        }
    }

    /** The user whose login name or mobile is name, else a failure with the given status and message. */
    private JsonObject user(String name, int status, String missing) {
        JsonObject user = name.isEmpty() ? null : find(name);
        if (user == null) {
            throw new ApiServer.Failure(status, missing);
        }
        return user;
    }

    private JsonObject find(String name) {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (name.equals(Courses.text(user, "loginName")) || name.equals(Courses.text(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    private boolean taken(String id) {
        return users.asList().stream().anyMatch(user -> Courses.text(user.getAsJsonObject(), "id").equals(id));
    }

    /** The user as the app reads it: no password or face, but whether there is a face, a nickname and a title. */
    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("faceImage");
        info.addProperty("isGatherFace", user.has("faceImage") ? 1 : 0);
        info.addProperty("isNeedUpdate", Courses.text(user, "nickName").isEmpty());
        info.addProperty("isUpdateTitle", !Courses.text(user, "title").isEmpty());
        return info;
    }

    /** A PNG of the text. */
    static byte[] picture(String text) {
        BufferedImage image = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 36);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
        g.drawString(text, 10, 26);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
