/*
 * Fetches the destination aimag list for a departure aimag and stop, after remapping the stop id,
 * and turns each row of the JSON array into a ModelDAimag. The request runs on the IO scheduler
 * and both listener callbacks arrive on the Android main thread, so the listener may touch views
 * directly.
 */
package mn.smartitsystem.gpay.network.request;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDAimag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetDAimagList {

    /**
     * listListener must be non-null, since both callbacks call it without a check.
     */
    public static void getAllDAimag(final String from_aimag_id, final String from_stop_id, final GetDAimagListListener listListener) {
        String calculated_stop_id;
        // Stop id "22" is sent to the server as "0"; every other id passes through unchanged.
        // from_stop_id must be non-null or equals throws before any request is made.
        if (from_stop_id.equals("22")) {
            calculated_stop_id = "0";
        } else {
            calculated_stop_id = from_stop_id;
        }
        ApplicationGPay.apiGsonService.getDAimagList(
                from_aimag_id,
                calculated_stop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped; the listener only learns that the request
                        // failed.
                        listListener.onErrorGetProvince();
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelDAimag> list = new ArrayList<ModelDAimag>();

                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Every element must be a JSON object; rows keep the server's order,
                            // and an empty array yields an empty list.
                            list.add(new ModelDAimag(jsonArray.get(i).getAsJsonObject()));
                        }
                        listListener.onCompletedGetDAimagList(list);
                    }
                });
    }

    public interface GetDAimagListListener {
        void onCompletedGetDAimagList(List<ModelDAimag> modelDAimagList);

        void onErrorGetProvince();
    }

}
