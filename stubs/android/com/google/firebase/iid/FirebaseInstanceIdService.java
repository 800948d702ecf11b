// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService: the service Firebase
// calls when the token changes, because there is no Firebase service on a desktop JVM. The host
// creates the app's subclass and calls onTokenRefresh() itself.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's token service. Subclasses override onTokenRefresh. */
public class FirebaseInstanceIdService extends Service {

    /** Called when a new token is available from FirebaseInstanceId.getInstance().getToken(). */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
