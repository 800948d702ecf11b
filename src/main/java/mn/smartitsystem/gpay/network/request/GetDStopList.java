/*
 * Fetches the destination stops for a route given by departure aimag, departure stop and
 * destination aimag, and hands them to a listener as ModelDStop objects. The departure stop id is
 * remapped before the request; the work runs on the IO scheduler and the callbacks on the Android
 * main thread.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelDStop;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetDStopList {

    public static void getAllDStop(final String from_aimag_id, final String from_stop_id,final String to_aimag_id, final GetDStopListListener listListener) {
        String calculated_stop_id;
        // Same remapping as the aimag list: stop "22" becomes "0". Only the departure stop is
        // remapped; to_aimag_id is sent as given.
        if (from_stop_id.equals("22")) {
            calculated_stop_id = "0";
        } else {
            calculated_stop_id = from_stop_id;
        }
        ApplicationGPay.apiGsonService.getDStopList(
                from_aimag_id,
                calculated_stop_id,
                to_aimag_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix turns a null localized message into the text
                        // "null" rather than passing null to Log.d.
                        Log.d("TEST","" +e.getLocalizedMessage());
                        // The listener is told of the failure but not given its cause.
                        listListener.onErrorGetDStop();
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelDStop> list = new ArrayList<ModelDStop>();

                        for (int i = 0; i < jsonArray.size(); i++) {
                            // The same to_aimag_id is passed into the constructor of every
                            // ModelDStop, so each stop is built with the destination aimag of this
                            // request.
                            list.add(new ModelDStop(jsonArray.get(i).getAsJsonObject(), to_aimag_id));
                        }
                        listListener.onCompletedGetDStopList(list);
                    }
                });
    }

    public interface GetDStopListListener {
        void onCompletedGetDStopList(List<ModelDStop> modelStopList);

        void onErrorGetDStop();
    }
}
