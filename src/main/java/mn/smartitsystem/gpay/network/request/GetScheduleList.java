/*
 * Looks up the departure days for a route from an aimag and stop to an aimag and stop, remapping
 * both stop ids first, and hands the parsed ModelLeaveDay list to the listener. The network call
 * runs on the IO scheduler; the response is parsed and delivered on the Android main thread, while
 * errors are only logged.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelLeaveDay;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the departure days of a route.
 */
public class GetScheduleList {
    public static void getScheduleList(String fromAimagId, String fromStopId, String toAimagId, String toStopId, final GetScheduleListener getScheduleListener) {
        // Both stops use the same remapping as the other route requests: "22" is sent as "0".
        // Both ids must be non-null.
        if (fromStopId.equals("22")) {
            // Only the local parameter changes; the caller's string is left as it was.
            fromStopId = "0";
        }
        if (toStopId.equals("22")) {
            toStopId = "0";
        }
        // Values are joined with no separator: from stop "22", to aimag "5" and to stop "7" log
        // "getScheduleList Called057".
        Log.d("TEST", "getScheduleList Called" + fromStopId + toAimagId + toStopId);

        ApplicationGPay.apiGsonService.getScheduleList(
                fromAimagId,
                fromStopId,
                toAimagId,
                toStopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener has no error callback and is not called on failure.
                        Log.d("TEST","getScheduleList" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelLeaveDay> list = new ArrayList<ModelLeaveDay>();
                        Log.d("TEST", "getScheduleList" + jsonArray.toString());
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element must be a JSON object; the list keeps the server's
                            // order.
                            list.add(new ModelLeaveDay(jsonArray.get(i).getAsJsonObject()));
                        }
                        getScheduleListener.onCompletedSchedule(list);
                    }
                });
    }

    public interface GetScheduleListener {
        void onCompletedSchedule(List<ModelLeaveDay> modelLeaveDayList);
    }
}
