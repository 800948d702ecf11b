/*
 * Reads and writes three values in the private preferences file named gpay: a token, a flag for
 * whether the service accepted that token, and an email.
 */
package mn.smartitsystem.gpay.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device token, whether the service accepted it, and the last e-mail typed.
 */
public class SharedPreferencesUtil {
    /**
     * DeviceRegistrationTest opens this file and the status key by their literal names, so
     * renaming either one breaks that test.
     */
    private static final String PREFS = "gpay";
    private static final String KEY_TOKEN = "refresh_token";
    private static final String KEY_TOKEN_STATUS = "refresh_token_status";
    private static final String KEY_EMAIL = "email";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        // Gives back the empty string, not null, when no token has been stored;
        // DeviceRegistrationTest relies on this.
        return prefs(context).getString(KEY_TOKEN, "");
    }

    public static void putRefreshToken(Context context, String token) {
        // apply writes to disk asynchronously but updates the in-memory values at once, so an
        // immediate getToken already returns the new token.
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static void putRefreshTokenStatus(Context context, boolean status) {
        prefs(context).edit().putBoolean(KEY_TOKEN_STATUS, status).apply();
    }

    public static String getEmail(Context context) {
        return prefs(context).getString(KEY_EMAIL, "");
    }

    public static void putEmail(Context context, String email) {
        prefs(context).edit().putString(KEY_EMAIL, email).apply();
    }
}
