/*
 * Asks the shared Gson API service for a bus list and turns each element of the JSON array it
 * returns into a ModelBus. The finished list goes to the listener on the main thread.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the departures of one day for a route.
 */
public class GetBusList {
    /**
     * The request runs on the io scheduler and its result is observed on the Android main thread,
     * so the listener may update views.
     */
    public static void getBusList(Map<String, String> body, final GetBusListListener listener) {
        ApplicationGPay.apiGsonService.getBusList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged; onCompleteBusList is not called, so a caller
                        // waiting for the list gets no callback.
                        Log.d("TEST", "getBusList" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelBus> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element has to be a JSON object, because Gson's getAsJsonObject
                            // throws for any other kind of element.
                            list.add(new ModelBus(jsonArray.get(i).getAsJsonObject()));
                        }
                        // An empty array still calls back, with an empty list.
                        listener.onCompleteBusList(list);
                    }
                });
    }

    public interface GetBusListListener {
        void onCompleteBusList(List<ModelBus> modelBuses);
    }
}
