/*
 * Posts a string map to fetch the list of ticket purchases and converts each returned object into
 * a ModelTransactionList. The request runs on the IO scheduler; on the Android main thread the
 * list is passed to the listener if one was given, and errors are only written to the log.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelTransactionList;

import retrofit2.http.Body;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPurchaseList {
    public static void getPurchaseList(@Body Map<String, String> body, final PurchaseListListener purchaseListListener) {
        ApplicationGPay.apiGsonService.getTicketList(
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No listener call follows an error, so a caller waiting on onComplete
                        // gets nothing.
                        Log.e("purchase error", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelTransactionList> list = new ArrayList<ModelTransactionList>();

                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each element must be a JSON object; an empty array gives an empty
                            // list.
                            list.add(new ModelTransactionList(jsonArray.get(i).getAsJsonObject()));
                        }
                        // A null listener is allowed, and the parsed list is then discarded.
                        if (purchaseListListener != null) {
                            purchaseListListener.onComplete(list);
                        }
                    }
                });
    }

    public interface PurchaseListListener {
        void onComplete(List<ModelTransactionList> list);
    }
}
