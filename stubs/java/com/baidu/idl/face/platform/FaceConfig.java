// Stand-in for Baidu's face-liveness SDK (not served here): the liveness settings the app sets. The stand-in reads
// only livenessTypeList (how many actions a check asks for); the thresholds are for the real camera and model.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
  public List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
  public boolean isLivenessRandom;
  public float blurnessValue;
  public float brightnessValue;
  public int cropHeight;
  public float notFaceValue;
  public float occlusionValue;
  public int minFaceSize;
  public int headPitchValue;
  public int headYawValue;
  public int headRollValue;
}
