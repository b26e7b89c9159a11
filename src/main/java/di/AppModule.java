/*
 * Holds the SettingsView given at construction and builds the settings repository and
 * LogOutRequest from supplied dependencies. The factories in this package call its package-private
 * methods, and each create method returns a new object.
 */
package di;

import com.google.gson.Gson;

import dc.SettingsRepository;
import dc.SettingsRepositoryImpl;
import dc.SettingsView;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import user.api.LogOutRequest;

import config.AppConfig;

public class AppModule {

    private SettingsView session;

    public AppModule(SettingsView calendar) {
        this.session = calendar;
    }

    /**
     * Returns the same constructor-supplied instance on every call.
     */
    SettingsView getSession(){
        return session;
    }

    SettingsRepository createRepository(SettingsView calendar, LogOutRequest api) {
        return new SettingsRepositoryImpl(calendar, api);
    }

    LogOutRequest createApiService(Gson gson, OkHttpClient okHttpClient, Request.Builder headerInterceptor, AppConfig appConfig) {
        return new LogOutRequest(gson, okHttpClient, headerInterceptor, appConfig);
    }


}
