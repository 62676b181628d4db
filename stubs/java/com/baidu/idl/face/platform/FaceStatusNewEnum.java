// Stand-in for Baidu's face-liveness SDK (not served here): the outcomes of a liveness check that the app handles.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
  OK,
  DetectRemindCodeTimeout,
  FaceLivenessActionCodeTimeout
}
