/*
 * Wraps the circle endpoints in static methods that build the Corner service through Network.load
 * on every call and enqueue one request. The list calls unwrap the reply's list before handing it
 * to an OnResponseListListener. Sharing, posting and deleting go through RxCallback.base, which
 * reports only success or the failure. Every reply passes through RxCallback, so a non-zero
 * status, an HTTP error and a network failure (code -1) all reach the listener's onFailure.
 */
package com.ixdalio.rx.network.corner;

import com.ixdalio.rx.network.BaseModel;
import com.ixdalio.rx.network.Network;
import com.ixdalio.rx.network.callback.RxCallback;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static wrappers around the Corner interface: the circles, sharing or posting into one, and the user's comments.
 */
public class ApiCorner {

    /**
     * 获取圈子模块
     */
    public static void cornerModule(String loginName, final Network.OnResponseListListener<CornerModuleModel.CornerModule> listener) {
        // Network.INSTANCE is how Java reaches the Kotlin object; load uses the Gson converter,
        // and the client's interceptor swaps the base URL's host for the configured server.
        Network.INSTANCE.load(Corner.class).cornerModule(loginName).enqueue(new RxCallback<CornerModuleModel>() {
            @Override
            public void onResponse(CornerModuleModel model) {
                // getList may be null when the server omits the list, and the listener gets it as
                // it is.
                listener.onSuccess(model.getList());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // onError is not called here; a request that doesn't go through also arrives as
                // onFailure, with code -1.
                listener.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * 分享到圈子: type is what is shared (the share's "source"), businessId its id.
     */
    public static void shareToTopic(String loginName, String content, String cornerId, String type, String businessId, Network.OnResponseBaseListener listener) {
        // type goes out as the form field "type" and businessId as "business_id"; only success or
        // the failure reaches the listener.
        Network.INSTANCE.load(Corner.class).shareToTopic(loginName, content, cornerId, type, businessId).enqueue(RxCallback.base(listener));
    }

    /**
     * 发帖
     */
    public static void addTopic(String loginName, String content, String cornerId, Network.OnResponseBaseListener listener) {
        Network.INSTANCE.load(Corner.class).addTopic(loginName, content, cornerId).enqueue(RxCallback.base(listener));
    }

    /**
     * 我的评论
     */
    public static void myComments(String loginName, final Network.OnResponseListListener<CommentModel.Comment> listener) {
        // Same shape as cornerModule: the list is unwrapped from CommentModel and may be null.
        Network.INSTANCE.load(Corner.class).myComments(loginName).enqueue(new RxCallback<CommentModel>() {
            @Override
            public void onResponse(CommentModel model) {
                listener.onSuccess(model.getList());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                listener.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * 删除评论
     */
    public static void deleteComment(String loginName, String commentId, Network.OnResponseBaseListener listener) {
        // Both the login name and the comment id are sent, as "login_name" and "comment_id".
        Network.INSTANCE.load(Corner.class).deleteComment(loginName, commentId).enqueue(RxCallback.base(listener));
    }

    /**
     * Package-private, so only the wrappers above call these endpoints; the paths are relative to
     * the base URL.
     */
    interface Corner {

        @GET("corner/modules")
        Call<CornerModuleModel> cornerModule(@Query("login_name") String login_name);

        @FormUrlEncoded
        @POST("corner/shareToTopic")
        Call<BaseModel> shareToTopic(@Field("login_name") String login_name,
                                     @Field("content") String content,
                                     @Field("corner_id") String corner_id,
                                     @Field("type") String type,
                                     @Field("business_id") String business_id);

        @FormUrlEncoded
        @POST("corner/addTopic")
        Call<BaseModel> addTopic(@Field("login_name") String login_name,
                                 @Field("content") String content,
                                 @Field("corner_id") String corner_id);

        @GET("corner/myComments")
        Call<CommentModel> myComments(@Query("login_name") String login_name);

        @FormUrlEncoded
        @POST("corner/deleteComment")
        Call<BaseModel> deleteComment(@Field("login_name") String login_name,
                                      @Field("comment_id") String comment_id);
    }
}
