/*
 * Loads images over HTTP into an ImageView with the network singleton's OkHttp client. The two
 * short methods pass a placeholder id or 0 to showImage, which sets the placeholder, tags the view
 * with the URL and enqueues the request. The response is decoded to a Bitmap on OkHttp's callback
 * thread and posted to the view, where it is set only if the view's tag still equals the URL.
 */
package com.longsichao.app.rx.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.ixdalio.rx.R;
import com.ixdalio.rx.network.Network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Loads the image at a URL into an ImageView, off the main thread, through the network layer's client. */
public class BaseImage {

    public static void setAvatar(String url, ImageView view) {
        showImage(view, url, R.drawable.user_default_avatar);
    }

    public static void showImage(String url, ImageView view) {
        showImage(view, url, 0);
    }

    /** Shows the placeholder (if any) until the image arrives; a view given another URL since keeps that one. */
    public static void showImage(final ImageView view, final String url, int placeholder) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // The tag is written before the early return, so a later null or unparsable URL also makes
        // an earlier request's result be dropped.
        view.setTag(url);
        // HttpUrl.parse returns null for anything that isn't an http or https URL; then only the
        // placeholder remains.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        Network.INSTANCE.getClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            // A failed request leaves whatever image the view already shows.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body, releasing the connection, whether or not
                // decoding succeeds.
                try (ResponseBody body = response.body()) {
                    // decodeStream returns null for data it cannot decode, and then nothing is
                    // posted.
                    final Bitmap bitmap = response.isSuccessful() && body != null ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        view.post(() -> {
                            // A recycled list row may be given another URL while this one loads;
                            // comparing with the tag keeps an older response from replacing the
                            // newer image.
                            if (url.equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }
        });
    }
}
