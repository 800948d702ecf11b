/*
 * Creates Retrofit service implementations that share one static OkHttp builder and one static
 * Retrofit builder. The constructor replaces the static Retrofit builder, so every instance uses
 * the builder from the most recent construction. createServiceGson attaches a disk cache in the
 * context's cache directory, then builds the client and the service.
 */
package mn.smartitsystem.gpay.network;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {
    private final Context context;
    private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static Retrofit.Builder builderForGson;


    public ServiceGenerator(Context context) {
        this.context = context;
        // This assigns a static field, so a new ServiceGenerator resets the builder that all
        // instances use.
        builderForGson =  new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(Const.baseUrl)
                .addConverterFactory(GsonConverterFactory.create());
    }




    public <S> S createServiceGson(Class<S> serviceClass) {

        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. Each call creates a new Cache over the
        // same directory and sets it on the shared builder.
        Cache cache = new Cache(context.getCacheDir(),10 * 1024 * 1024);
        httpClient.cache(cache);

        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builderForGson.client(client).build();
        return retrofit.create(serviceClass);

    }
}
