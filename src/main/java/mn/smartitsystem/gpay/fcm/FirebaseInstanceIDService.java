/*
 * Reports the device's push token to the backend whenever Firebase issues a new one.
 * onTokenRefresh reads the current token and passes it to sendRegistrationToServer. That method
 * posts the Android ID, an OS code and the token through the app's shared API service on an IO
 * thread. The reply, observed on the main thread, sets the registration status in shared
 * preferences, while the token itself is stored straight away.
 */
package mn.smartitsystem.gpay.fcm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.HashMap;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.utils.SharedPreferencesUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        sendRegistrationToServer(getApplicationContext(), refreshedToken);
    }

    /**
     * Any time refreshToken changes (initial Token),
     * this method needs to be called.
     */
    @SuppressLint("HardwareIds")
    public void sendRegistrationToServer(final Context context, String refreshToken) {

        Map<String, String> data = new HashMap<>();
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        data.put("machine_ID", androidId);
        data.put("os", "1");
        // When no token is available, the Android ID is sent in its place, and the stored token
        // below uses the same fallback.
        data.put("fcm_token", refreshToken != null ? refreshToken : androidId);
        ApplicationGPay.apiGsonService
                .registerDevice(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request records the registration as not done.
                        SharedPreferencesUtil.putRefreshTokenStatus(context, false);
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e("result", response);
                        // Only the exact reply "1" counts as a successful registration.
                        SharedPreferencesUtil.putRefreshTokenStatus(context, response.equals("1"));
                    }
                });

        // Runs right after subscribing, before the request completes, so the token is saved
        // whatever the server answers.
        SharedPreferencesUtil.putRefreshToken(context, refreshToken != null ? refreshToken : androidId);

    }
}
