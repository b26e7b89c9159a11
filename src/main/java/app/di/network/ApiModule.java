/*
 * Holds one StreamConfig given at construction and builds network objects from supplied parts.
 * getConfig returns that config, createClient wraps its four arguments in an ApiClient, and
 * createService pairs a config with a client in a StreamServiceImpl.
 */
package app.di.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import api.ApiClient;
import config.AppConfig;
import service.StreamConfig;
import service.StreamService;
import service.StreamServiceImpl;

public class ApiModule {

    private StreamConfig config;

    public ApiModule(StreamConfig config) {
        this.config = config;
    }

    StreamConfig getConfig() {
        return config;
    }

    StreamService createService(StreamConfig config, ApiClient apiClient) {
        return new StreamServiceImpl(config, apiClient);
    }

    ApiClient createClient(Gson gson, OkHttpClient httpClient, Request.Builder requestBuilder,
                           AppConfig authentication) {
        return new ApiClient(gson, httpClient, requestBuilder, authentication);
    }
}
