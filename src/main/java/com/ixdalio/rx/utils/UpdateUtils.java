package com.ixdalio.rx.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class UpdateUtils {

    /** The installed version: "curVersionName" is the package's version name (absent if the package can't be read). */
    public static Map<String, Object> getCurrentVersion(Context context) {
        Map<String, Object> version = new HashMap<>();
        try {
            version.put("curVersionName", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
