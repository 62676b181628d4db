/*
 * Wraps one private SharedPreferences file, with each setting under its own key and read or
 * written through a getter and a setter. Every write uses apply(), so the in-memory value changes
 * at once and the disk write happens asynchronously. A key that was never written reads as false
 * for every flag except first_login, and as 0 for the last version.
 */
package com.ixdalio.rx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the synced token, the consent, the app-config flags, the chosen
 * platform and the download setting.
 */
public class PreferenceUtils {

    private static final String NAME = "rx_preferences";
    /**
     * Opened once in the constructor; every accessor of this instance reads and writes this same
     * file.
     */
    private final SharedPreferences preferences;

    public PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The token of the last config sync; savetime is when it was saved (ms), expires its life (s). */
    public static class Token {
        public final String token;
        public final long savetime;
        public final long expires;

        Token(String token, long savetime, long expires) {
            this.token = token;
            this.savetime = savetime;
            this.expires = expires;
        }
    }

    public Token getToken() {
        String token = preferences.getString("token", null);
        // With no stored token the result is null rather than a Token, so callers must check
        // before reading savetime or expires.
        if (token == null) {
            return null;
        }
        // The token's savetime and expiry fall back to 0 if their keys are absent while the token
        // itself is present.
        return new Token(token, preferences.getLong("token_savetime", 0), preferences.getLong("token_expires", 0));
    }

    public void saveToken(String token, long expires) {
        // savetime is stamped here from the current clock, so the caller passes only the token and
        // its life; comparing against it later needs the same millisecond clock.
        preferences.edit().putString("token", token).putLong("token_savetime", System.currentTimeMillis())
                .putLong("token_expires", expires).apply();
    }

    public void delToken() {
        // Removes the token, its savetime and its expiry in one edit, so afterwards getToken
        // returns null.
        preferences.edit().remove("token").remove("token_savetime").remove("token_expires").apply();
    }

    public boolean getProtocol() {
        return preferences.getBoolean("protocol", false);
    }

    public void setProtocol(boolean protocol) {
        preferences.edit().putBoolean("protocol", protocol).apply();
    }

    public int getLastVersion() {
        return preferences.getInt("last_version", 0);
    }

    public void setLastVersion(int lastVersion) {
        preferences.edit().putInt("last_version", lastVersion).apply();
    }

    public boolean isLearnInOrder() {
        return preferences.getBoolean("learn_in_order", false);
    }

    public void setLearnInOrder(boolean learnInOrder) {
        preferences.edit().putBoolean("learn_in_order", learnInOrder).apply();
    }

    public boolean isEnableVerifyFace() {
        return preferences.getBoolean("enable_verify_face", false);
    }

    public void setEnableVerifyFace(boolean enable) {
        preferences.edit().putBoolean("enable_verify_face", enable).apply();
    }

    public boolean isEnableLoginVerifyFace() {
        return preferences.getBoolean("enable_login_verify_face", false);
    }

    public void setEnableLoginVerifyFace(boolean enable) {
        preferences.edit().putBoolean("enable_login_verify_face", enable).apply();
    }

    public boolean isEnableRegister() {
        return preferences.getBoolean("enable_register", false);
    }

    public void setEnableRegister(boolean enable) {
        preferences.edit().putBoolean("enable_register", enable).apply();
    }

    public boolean getFirstLogin() {
        // Defaults to true, so a fresh install reads as a first login until setFirstLogin(false)
        // is stored.
        return preferences.getBoolean("first_login", true);
    }

    public void setFirstLogin(boolean firstLogin) {
        preferences.edit().putBoolean("first_login", firstLogin).apply();
    }

    /** 0 when no platform has been saved. */
    public int getPlatformId() {
        // The stored id is saved with savePlatformId.
        return preferences.getInt("platform_id", 0);
    }

    public void savePlatformId(int platformId) {
        preferences.edit().putInt("platform_id", platformId).apply();
    }

    public boolean getCanUse3gDownload() {
        // False until saveCanUse3gDownload(true) is stored.
        return preferences.getBoolean("can_use_3g_download", false);
    }

    public void saveCanUse3gDownload(boolean canUse) {
        preferences.edit().putBoolean("can_use_3g_download", canUse).apply();
    }
}
