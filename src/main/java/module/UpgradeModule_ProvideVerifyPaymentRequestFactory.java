/*
 * Adapts UpgradeModule.provideVerifyPaymentRequest to Dagger's Factory interface. Each get() pulls
 * a Gson, OkHttpClient, Request.Builder and AppConfig from the four stored providers and routes
 * them through the static provideVerifyPaymentRequest. When this factory backs the Provider held
 * by a PaymentFlow, it runs once for each purchase the flow verifies.
 */
package module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.payment.api.VerifyPaymentRequest;

/**
 * Builds a new VerifyPaymentRequest on each get() from the app's Gson, OkHttpClient, Request.Builder and bus.
 */
public final class UpgradeModule_ProvideVerifyPaymentRequestFactory implements Factory<VerifyPaymentRequest> {
    /**
     * Only its provideVerifyPaymentRequest method is called; the module's view is not involved
     * here.
     */
    private final UpgradeModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request.Builder> requestBuilderProvider;
    private final Provider<AppConfig> appConfigProvider;

    public UpgradeModule_ProvideVerifyPaymentRequestFactory(UpgradeModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static UpgradeModule_ProvideVerifyPaymentRequestFactory create(UpgradeModule module, Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider, Provider<Request.Builder> requestBuilderProvider,
            Provider<AppConfig> appConfigProvider) {
        // Stores the arguments as given; no provider is asked for anything until get().
        return new UpgradeModule_ProvideVerifyPaymentRequestFactory(module, gsonProvider, clientProvider, requestBuilderProvider, appConfigProvider);
    }

    public static VerifyPaymentRequest provideVerifyPaymentRequest(UpgradeModule instance, Gson gson, OkHttpClient client,
            Request.Builder requestBuilder, AppConfig appConfig) {
        // A null from the module method becomes a NullPointerException here, so the flow never
        // receives a null request.
        return Preconditions.checkNotNullFromProvides(instance.provideVerifyPaymentRequest(gson, client, requestBuilder, appConfig));
    }

    @Override
    public VerifyPaymentRequest get() {
        // All four providers are asked anew on every call, so sharing of the Gson or client
        // between requests depends only on those providers.
        return provideVerifyPaymentRequest(module, gsonProvider.get(), clientProvider.get(), requestBuilderProvider.get(), appConfigProvider.get());
    }
}
