/*
 * Sends a seat-hold request from a map of arbitrary values and returns the raw JSON array response
 * to a listener, with the call on the IO scheduler and callbacks on the Android main thread.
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

public class HoldSit {
    public static void holdSit(@Body Map<String, Object> map, final HoldSitListener listener) {
        Log.d("TEST",map.toString());
        ApplicationGPay.apiGsonService.holdSits(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The stack trace goes to standard error, and the listener gets only the
                        // failure signal, not the Throwable.
                        listener.onHeldError();
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        Log.d("TEST",jsonArray.toString());
                        // The response is passed on unparsed, and reading its contents is left to
                        // the listener.
                        listener.onHeld(jsonArray);
                    }
                });
    }
    public interface HoldSitListener {
        void onHeld(JsonArray jsonArray);
        void onHeldError();
    }
}
