/*
 * Asks the server for one bus's free seats and converts the JSON array into a list of integer seat
 * numbers for the listener, with the request on the IO scheduler and delivery on the Android main
 * thread.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.ApplicationGPay;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the free seat numbers of one bus.
 */
public class GetEmptySits {
    public static void getEmptySits(String busId,final GetEmptySitsListener listener) {
        ApplicationGPay.apiGsonService.getEmptySits(
                busId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the listener has no error callback and
                        // receives nothing in this case.
                        Log.e("Empty Sits - onError", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<Integer> sits = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element must be a JSON primitive; getAsInt also parses a
                            // numeric string, so "12" and 12 both give 12.
                            sits.add(jsonArray.get(i).getAsInt());
                        }
                        listener.onCompleteGetEmptySits(sits);
                    }
                });
    }


    public interface GetEmptySitsListener {
        void onCompleteGetEmptySits(List<Integer> sits);
    }
}
