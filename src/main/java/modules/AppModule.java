package modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.GregorianCalendar;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.helpers.gson.GsonCalendarTypeAdapter;

/**
 * Module of the network singletons every request class takes: Gson, the OkHttpClient and the
 * Request.Builder. The factories in this package call its methods; components wrap them in
 * DoubleCheck, so one component keeps one of each.
 */
public class AppModule {

    /**
     * One client for the whole app, so all screens share its connections and threads.
     */
    private static OkHttpClient okHttpClient;

    public AppModule() {
    }

    /**
     * Reads the server's "yyyy-MM-dd HH:mm:ss" dates into GregorianCalendar fields.
     */
    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(GregorianCalendar.class, new GsonCalendarTypeAdapter())
                .create();
    }

    /**
     * The request classes write their URLs with placeholder hosts; every request goes to
     * MainApplication.getBaseUrl() instead (its scheme, host and port; path and query kept), and
     * carries the session's access token as a bearer token when there is one. Both are read when
     * the request is sent.
     */
    OkHttpClient provideOkHttpClient() {
        synchronized (AppModule.class) {
            if (okHttpClient == null) {
                okHttpClient = createOkHttpClient();
            }
            return okHttpClient;
        }
    }

    private static OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    HttpUrl base = HttpUrl.parse(MainApplication.getBaseUrl());
                    if (base != null) {
                        builder.url(request.url().newBuilder()
                                .scheme(base.scheme())
                                .host(base.host())
                                .port(base.port())
                                .build());
                    }
                    String accessToken = MainApplication.getSession().getAccessToken();
                    if (accessToken != null && !accessToken.isEmpty()) {
                        builder.header("Authorization", "Bearer " + accessToken);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /**
     * The request classes set url, method and body on it for each request they build.
     */
    Request.Builder provideRequestBuilder() {
        return new Request.Builder();
    }
}
