/*
 * Posts a string map to fetch the detail of a ticket purchase and parses each returned object into
 * a ModelBill for the listener. Network work runs on the IO scheduler and the result arrives on
 * the Android main thread; failures are only logged.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelBill;

import retrofit2.http.Body;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPurchaseDetail {
    /**
     * listener must be non-null, and it is not called at all when the request fails.
     */
    public static void getPurchaseDetail(@Body Map<String, String> body, final PurchaseDetailListener listener) {
        ApplicationGPay.apiGsonService.getTicketDetail(
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        List<ModelBill> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each array element must be a JSON object; the list keeps the
                            // server's order.
                            list.add(new ModelBill(jsonArray.get(i).getAsJsonObject()));
                        }
                        listener.onComplete(list);
                    }
                });
    }

    public interface PurchaseDetailListener {
        void onComplete(List<ModelBill> list);
    }
}
