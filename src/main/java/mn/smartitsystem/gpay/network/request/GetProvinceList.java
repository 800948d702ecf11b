/*
 * Downloads all provinces, stores each one in the default Realm and gives the same models to a
 * listener. The request runs on the IO scheduler; parsing, the Realm write and the callbacks all
 * happen on the Android main thread inside onNext.
 */
package mn.smartitsystem.gpay.network.request;

import com.google.gson.JsonArray;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import mn.smartitsystem.gpay.ApplicationGPay;
import mn.smartitsystem.gpay.menu_1_intercity_transport.model.db.ModelProvince;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetProvinceList {

    public static void getAllProvince(final GetProvinceListListener listListener) {
        ApplicationGPay.apiGsonService.getProvinceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonArray>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listListener.onErrorGetProvince();
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        // A Realm instance is bound to the thread that opens it, here the main
                        // thread chosen by observeOn.
                        Realm r = Realm.getDefaultInstance();
                        r.beginTransaction();

                        List<ModelProvince> list = new ArrayList<ModelProvince>();

                        for (int i = 0; i < jsonArray.size(); i++) {
                            ModelProvince m = new ModelProvince(jsonArray.get(i).getAsJsonObject());
                            // insertOrUpdate writes by primary key, so fetching the list again
                            // overwrites stored provinces instead of duplicating them.
                            r.insertOrUpdate(m);
                            list.add(m);
                        }
                        // The listener runs before commitTransaction, so the write transaction is
                        // still open while it handles the list.
                        listListener.onCompletedGetProvinceList(list);
                        r.commitTransaction();
                    }
                });
    }

    public interface GetProvinceListListener {
        void onCompletedGetProvinceList(List<ModelProvince> modelProvinceList);

        void onErrorGetProvince();
    }
}
