// Stand-in for the vendor SDK's manufacturer lookup (not served here): the providers j.a picks from.
package com.baidu.liantian.n.b;

public enum a {
  UNSUPPORT(""), HUA_WEI("HUAWEI"), XIAOMI("XIAOMI"), VIVO("VIVO");

  private final String manufacturer;

  a(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  /** The provider family of Build.MANUFACTURER, ignoring case; UNSUPPORT for any other. */
  public static a a(String manufacturer) {
    for (a value : values()) {
      if (value.manufacturer.equalsIgnoreCase(manufacturer)) {
        return value;
      }
    }
    return UNSUPPORT;
  }
}
