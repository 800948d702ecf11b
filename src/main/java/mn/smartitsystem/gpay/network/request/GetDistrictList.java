/*
 * Requests the stops of one province by numeric id and passes the parsed list, or the error text,
 * to a listener on the Android main thread after the network call runs on the IO scheduler.
 */
package mn.smartitsystem.gpay.network.request;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelStop;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the stops of a province and parses them into ModelStop rows, which are not saved here.
 */
public class GetDistrictList {
    public static void getDistrictList(final int provinceId, final GetDistrictListener listener) {
        ApplicationGPay.apiGsonService.getStopList(
                provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, so implementations of onError must accept a
                        // null message.
                        listener.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelStop> stopList = new ArrayList<ModelStop>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element must be a JSON object; an empty array gives an empty
                            // list.
                            stopList.add(new ModelStop(jsonArray.get(i).getAsJsonObject()));
                        }
                        // With a null listener the parsed list is simply discarded.
                        if(listener != null) {
                            listener.onComplete(stopList);
                        }
                    }
                });
    }
    /**
     * Both callbacks are called on the main thread, and onComplete gets the list in server order.
     */
    public interface GetDistrictListener {
        void onComplete(List<ModelStop> modelStopList);
        void onError(String message);
    }
}
