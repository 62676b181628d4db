// Stand-in for Baidu's face-liveness SDK (not served here): the liveness actions the app asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
  Eye,
  Mouth
}
