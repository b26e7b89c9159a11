/*
 * Builds the payment presenter for UpgradeActivity as a chain of providers. Gson, HTTP client,
 * request-builder and AppConfig providers feed the packages-request and verify-request providers,
 * those feed the PaymentFlow, and the PaymentFlow feeds the presenter. Every provider except the
 * verify-request one is wrapped in DoubleCheck, so within one component each of them is created
 * once. inject passes the cached presenter to the activity through PresenterAssigner.
 */
package component;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.payment.interactor.PaymentFlow;
import app.payment.presenter.PaymentView;

import config.AppConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import module.UpgradeModule;
import module.UpgradeModule_ProvidePackagesRequestsFactory;
import module.UpgradeModule_ProvidePaymentFlowFactory;
import module.UpgradeModule_ProvidePresenterFactory;
import module.UpgradeModule_ProvideVerifyPaymentRequestFactory;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import us.obvetra.app.payment.api.VerifyPaymentRequest;
import us.obvetra.app.upgrade.api.PaymentPackagesRequests;
import us.obvetra.app.upgrade.ui.activities.PresenterAssigner;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;

/**
 * Component of the upgrade screen: gives UpgradeActivity its payment presenter. Made only through
 * builder(); activityModule and upgradeModule are required, appModule defaults to a new one.
 * The verify-request provider is not cached: every purchase gets its own request object.
 */
public final class ComponentBuilder {
    private Provider<Gson> gsonProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Request.Builder> requestBuilderProvider;

    private Provider<AppConfig> configProvider;

    private Provider<PaymentPackagesRequests> packagesRequestsProvider;

    private Provider<VerifyPaymentRequest> verifyRequestProvider;

    private Provider<PaymentFlow> paymentFlowProvider;

    private Provider<PaymentView> presenterProvider;

    private ComponentBuilder(UpgradeModule upgradeModule, AppModule appModule, ActivityModule activityModule) {
        initialize(upgradeModule, appModule, activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider takes the ones set before it.
     */
    private void initialize(final UpgradeModule upgradeModule, final AppModule appModule, final ActivityModule activityModule) {
        // DoubleCheck.provider keeps the first value from get(), so everything built later in
        // initialize shares these four instances.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        this.requestBuilderProvider = DoubleCheck.provider(RequestBuilderFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(AppConfigFactory.create(activityModule));
        // Cached, so one PaymentPackagesRequests serves the whole component.
        this.packagesRequestsProvider = DoubleCheck.provider(UpgradeModule_ProvidePackagesRequestsFactory.create(upgradeModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider));
        // Not wrapped in DoubleCheck, so each get() goes back to the factory instead of reusing an
        // earlier result.
        this.verifyRequestProvider = UpgradeModule_ProvideVerifyPaymentRequestFactory.create(upgradeModule, gsonProvider, okHttpClientProvider, requestBuilderProvider, configProvider);
        // The flow receives the verify-request provider itself rather than a single instance, so
        // it is free to ask it for new requests.
        this.paymentFlowProvider = DoubleCheck.provider(UpgradeModule_ProvidePaymentFlowFactory.create(upgradeModule, packagesRequestsProvider, verifyRequestProvider));
        // Cached, so repeated inject calls on one component assign the same presenter.
        this.presenterProvider = DoubleCheck.provider(UpgradeModule_ProvidePresenterFactory.create(upgradeModule, paymentFlowProvider));
    }

    public void inject(UpgradeActivity activity) {
        PresenterAssigner.setPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private UpgradeModule upgradeModule;

        private AppModule appModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Optional: this is the only module that build() supplies itself when it is missing.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder upgradeModule(UpgradeModule upgradeModule) {
            this.upgradeModule = Preconditions.checkNotNull(upgradeModule);
            return this;
        }

        public ComponentBuilder build() {
            // Throws IllegalStateException when upgradeModule() was never called; a null passed to
            // a setter has already failed in checkNotNull.
            Preconditions.checkBuilderRequirement(upgradeModule, UpgradeModule.class);
            // Taken only when appModule() was not called, so an AppModule passed to the builder is
            // used as given.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException when activityModule() was never called.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new ComponentBuilder(upgradeModule, appModule, activityModule);
        }
    }
}
