package com.nordalio.android.common.net;

import android.os.Handler;
import android.os.Looper;

import com.nordalio.android.ipchange.URL;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit client. The base URL is read from URL.getSERVER() on every getApi(), so a server
 * chosen in the server-select dialog applies on the next lookup.
 */
public class RetrofitClient {
    private static volatile RetrofitClient instance;
    private final OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String baseUrl;

    private RetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public synchronized APIService getApi() {
        String server = URL.getSERVER();
        // A trailing slash lets both "server-x/..." and "/server-x/..." paths resolve.
        String url = server.endsWith("/") ? server : server + "/";
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    // Call.enqueue callbacks run on the main thread, as Retrofit does by default on
                    // Android (its default is a plain thread when it cannot tell it is on Android).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(APIService.class);
    }
}
