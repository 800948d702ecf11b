/*
 * Asks the shared Gson API service for a QPay bill built from the given request body. The answer
 * is wrapped in a ModelQpayBill and handed to the listener on the main thread.
 */
package mn.smartitsystem.gpay.network.request;

import android.util.Log;

import com.google.gson.JsonObject;

import java.util.Map;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.ModelQpayBill;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks for the QPay bill of the booking's amount.
 */
public class GetQpayBill {
    /**
     * The listener comes before the body here, the reverse of GetBusList's order; the call runs on
     * io and the result is delivered on the main thread.
     */
    public static void getQpayBill(final GetQpayBillListener listener, Map<String, String> body) {
        ApplicationGPay.apiGsonService.getQpayBill(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged, so onCompleteQpayBill never runs
                        // and the caller gets no notice.
                        Log.e("qpay bill error", String.valueOf(e));
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The ModelQpayBill constructor does its parsing here, on the main thread,
                        // before the listener sees the bill.
                        listener.onCompleteQpayBill(new ModelQpayBill(jsonObject));
                    }
                });
    }

    public interface GetQpayBillListener {
        void onCompleteQpayBill(ModelQpayBill bill);
    }
}
