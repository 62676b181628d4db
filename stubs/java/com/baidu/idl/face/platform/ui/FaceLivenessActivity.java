// Stand-in for the liveness screen of Baidu's face-liveness SDK (not served here). The camera and the liveness model
// are a device and can't run here: when the screen first resumes, it takes the face image that a run or test put in
// the app's files (FaceSDKManager.FACE_IMAGE_FILE) and reports it to onLivenessCompletion as a passed check (OK), or
// reports the action timeout when there is none.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
  /** Set once a check has passed. */
  protected boolean mIsCompletion;
  private boolean checked;

  @Override
  protected void onResume() {
    super.onResume();
    if (checked) {
      return;
    }
    checked = true;
    FaceSDKManager sdk = FaceSDKManager.getInstance();
    byte[] face = sdk.capture();
    HashMap<String, ImageInfo> crop = new HashMap<>();
    HashMap<String, ImageInfo> src = new HashMap<>();
    if (face == null) {
      onLivenessCompletion(FaceStatusNewEnum.FaceLivenessActionCodeTimeout, "未检测到人脸", crop, src, 0);
      return;
    }
    ImageInfo image = new ImageInfo(Base64.encodeToString(face, Base64.NO_WRAP));
    crop.put("face", image);
    src.put("face", image);
    mIsCompletion = true;
    onLivenessCompletion(FaceStatusNewEnum.OK, "", crop, src, sdk.getFaceConfig().livenessTypeList.size());
  }

  /** The check's outcome, with the face images (empty unless OK) and how many actions were done. */
  public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
      HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
  }
}
