// Stand-in for Baidu's face-liveness SDK (not served here): a face image of a liveness check, as base64.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
  private final String base64;

  public ImageInfo(String base64) {
    this.base64 = base64;
  }

  public String getBase64() {
    return base64;
  }
}
