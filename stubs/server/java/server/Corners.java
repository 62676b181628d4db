// Stands in for the backend's circle endpoints: the circles, a share or a new post into a circle, the user's comments and
// their deletion. They answer from data.json's "corners"; what the app posts or deletes changes that data in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class Corners {
    private final JsonArray circles;
    /** Shares and posts: id, corner_id, login_name, content, type and business_id (a share's), time */
    private final JsonArray topics;
    /** id, topic_id, login_name, content, time */
    private final JsonArray comments;

    Corners(ApiServer server) {
        JsonObject corners = server.data.getAsJsonObject("corners");
        circles = corners.getAsJsonArray("circles");
        topics = corners.getAsJsonArray("topics");
        comments = corners.getAsJsonArray("comments");
        server.on("/corner/modules", request -> Courses.with("list", circles));
        server.on("/corner/shareToTopic", this::post);
        server.on("/corner/addTopic", this::post);
        server.on("/corner/myComments", this::myComments);
        server.on("/corner/deleteComment", this::deleteComment);
    }

    /** A share (with its type and business_id) or a post, by the user into circle corner_id. */
    private JsonObject post(ApiServer.Request request) {
        String loginName = Courses.loggedIn(request);
        String cornerId = request.get("corner_id");
        Courses.find(circles, cornerId, "圈子不存在");
        if (request.get("content").isBlank()) {
            throw new ApiServer.Failure(1, "内容不能为空");
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("id", String.valueOf(topics.size() + 1));
        topic.addProperty("corner_id", cornerId);
        topic.addProperty("login_name", loginName);
        topic.addProperty("content", request.get("content"));
        topic.addProperty("type", request.get("type"));
        topic.addProperty("business_id", request.get("business_id"));
        topic.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        topics.add(topic);
        return new JsonObject();
    }

    private JsonObject myComments(ApiServer.Request request) {
        String loginName = Courses.loggedIn(request);
        JsonArray mine = new JsonArray();
        for (JsonElement comment : comments) {
            if (loginName.equals(Courses.text(comment.getAsJsonObject(), "login_name"))) {
                mine.add(comment);
            }
        }
        return Courses.with("list", mine);
    }

    /** Deletes comment_id, which must be the user's own. */
    private JsonObject deleteComment(ApiServer.Request request) {
        JsonObject comment = Courses.find(comments, request.get("comment_id"), "评论不存在");
        if (!Courses.loggedIn(request).equals(Courses.text(comment, "login_name"))) {
            throw new ApiServer.Failure(1, "不能删除别人的评论");
        }
        comments.remove(comment);
        return new JsonObject();
    }
}
