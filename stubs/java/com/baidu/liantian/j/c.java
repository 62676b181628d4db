// Stand-in for the vendor SDK's id callback type (not served here): handed on, no member is called.
package com.baidu.liantian.j;

public interface c {}
