package mn.smartitsystem.gpay;

import android.app.Application;

import io.realm.Realm;

import mn.smartitsystem.gpay.network.ApiService;
import mn.smartitsystem.gpay.network.ServiceGenerator;

/**
 * Sets up the local store and the one API service that every request class uses.
 */
public class ApplicationGPay extends Application {
    /**
     * Null until onCreate has run.
     */
    public static ApiService apiGsonService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Realm instance is opened.
        Realm.init(this);
        apiGsonService = new ServiceGenerator(this).createServiceGson(ApiService.class);
    }
}
