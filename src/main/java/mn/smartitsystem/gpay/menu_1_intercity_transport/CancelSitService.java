/*
 * Keeps a seat-hold countdown that, when it ends, broadcasts the cancel-seats action the booking
 * activity listens for. The timer and isStart are static so the activity can restart the countdown
 * on each navigation step.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import mn.smartitsystem.gpay.R;

public class CancelSitService extends Service {
    public static CountDownTimer timer;
    public static boolean isStart;

    @Override
    public void onCreate() {
        super.onCreate();
        // A countdown left by an earlier service is stopped, so only one broadcasts.
        if (timer != null) timer.cancel();
        // 900000 ms is fifteen minutes; the one-second ticks do nothing, and only onFinish acts.
        timer = new CountDownTimer(900000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                final Intent intent = new Intent();
                intent.setAction(getString(R.string.const_action_cancel_sits));
                sendBroadcast(intent);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Used as a started service only; binding returns no interface.
        return null;
    }
}
