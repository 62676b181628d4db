package com.ixdalio.rx;

import android.app.Application;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.ixdalio.adsmodule.AdsUtil;
import com.ixdalio.mediakit.MediaKit;
import com.ixdalio.qx.download.Download;
import com.ixdalio.rx.network.Network;

import java.util.UUID;

/**
 * The app's Application: points the network layer at the server setting, starts the face SDK and
 * keeps the session's values that screens share.
 */
public class RxApplication extends Application {

    /** Set when the main screen is left with the back key, with the time it happened. */
    public static boolean isBack;
    public static long quitTime;

    private static String bDPushCustomContent;
    private static String tokenId;
    private static Long tokenExpiresAt;

    @Override
    public void onCreate() {
        super.onCreate();
        Network.INSTANCE.init(this);
        FaceSDKManager.getInstance().initialize(this);
        MediaKit.init(this);
        Download.init(this);
        AdsUtil.init(this);
    }

    public static String getbDPushCustomContent() {
        return bDPushCustomContent;
    }

    public static void setbDPushCustomContent(String content) {
        bDPushCustomContent = content;
    }

    /** Sets the session's token and when it expires (epoch ms, null for never); (null, null) drops it. */
    public static synchronized void setRxInfo(String tokenId, Long expiresAt) {
        RxApplication.tokenId = tokenId;
        tokenExpiresAt = expiresAt;
    }

    /** The session's token: the one set last while it lasts, else a new one made for the session. */
    public static synchronized String getTokenId() {
        if (tokenId == null || (tokenExpiresAt != null && System.currentTimeMillis() > tokenExpiresAt)) {
            setRxInfo(UUID.randomUUID().toString().replace("-", ""), null);
        }
        return tokenId;
    }
}
