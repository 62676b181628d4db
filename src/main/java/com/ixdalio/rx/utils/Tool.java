package com.ixdalio.rx.utils;

import java.util.regex.Pattern;

public class Tool {
    /** Letters (Chinese ones too), digits, '_', '.', '@' and '-' may stand in a name. */
    private static final Pattern NAME = Pattern.compile("[\\p{L}\\p{N}_.@-]*");
    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    /** True when the text holds a character that a name may not. */
    public static boolean isStringlegal(String text) {
        return !NAME.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return MOBILE.matcher(text).matches();
    }
}
