/*
 * Sends a seat-cancellation request built from the caller's string map and only logs the outcome;
 * the call runs on the IO scheduler and its results arrive on the Android main thread.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;

import retrofit2.http.Body;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelSit {
    /**
     * Returns at once without waiting, and the caller gets no callback, so success or failure
     * shows only in the log.
     */
    public static void cancelSit(@Body Map<String, String> body) {
        ApplicationGPay.apiGsonService.cancelSits(
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, which Log.e would refuse; it is logged as text.
                        Log.e("cancel error", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        Log.e("cancel", jsonArray.toString());
                    }
                });
    }
}
