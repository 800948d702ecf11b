// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId: the device's FCM token,
// because there is no Firebase service on a desktop JVM. The host (start code or test) may set the
// token with setToken; otherwise one random token is generated per process, as a device gets one.
package com.google.firebase.iid;

import java.security.SecureRandom;
import java.util.Base64;

/** Gives out this app instance's push token. */
public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private static String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The current token; a random one is made on first use if the host set none. */
    public String getToken() {
        synchronized (FirebaseInstanceId.class) {
            // Unlike Firebase, which can give null before its servers issue a token, this never
            // returns null.
            if (token == null) {
                byte[] bytes = new byte[48];
                new SecureRandom().nextBytes(bytes);
                token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            }
            return token;
        }
    }

    /**
     * Host-side setter (not part of Firebase): the token getToken returns from now on. Null goes
     * back to a generated token. Whoever sets it delivers it the way Firebase would, by calling
     * the app's FirebaseInstanceIdService.onTokenRefresh().
     */
    public static void setToken(String newToken) {
        synchronized (FirebaseInstanceId.class) {
            token = newToken;
        }
    }
}
