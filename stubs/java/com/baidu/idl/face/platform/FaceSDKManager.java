// Stand-in for Baidu's face-liveness SDK (not served here): its manager, which holds the liveness settings. The real
// SDK's start-up checks a licence and loads its models; this one has neither and takes no key: it only keeps the
// application's context, in whose files a run or test puts the face that the camera would see (FACE_IMAGE_FILE).
package com.baidu.idl.face.platform;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FaceSDKManager {
  /** The face image that FaceLivenessActivity reports, in the app's files folder. */
  public static final String FACE_IMAGE_FILE = "face_liveness.jpg";

  private static final FaceSDKManager INSTANCE = new FaceSDKManager();
  private FaceConfig faceConfig = new FaceConfig();
  private Context context;

  public static FaceSDKManager getInstance() {
    return INSTANCE;
  }

  /** Start-up, by the application. */
  public void initialize(Context context) {
    this.context = context.getApplicationContext();
  }

  public FaceConfig getFaceConfig() {
    return faceConfig;
  }

  public void setFaceConfig(FaceConfig faceConfig) {
    this.faceConfig = faceConfig;
  }

  /** What the camera sees: the bytes of FACE_IMAGE_FILE, or null when there is none (or no start-up). */
  public byte[] capture() {
    File file = context == null ? null : new File(context.getFilesDir(), FACE_IMAGE_FILE);
    try {
      return file != null && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    } catch (IOException e) {
      return null;
    }
  }
}
