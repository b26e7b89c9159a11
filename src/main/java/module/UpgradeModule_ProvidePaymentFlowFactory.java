/*
 * Supplies PaymentFlow objects for Dagger. Each get() takes one PaymentPackagesRequests from its
 * provider and passes it to UpgradeModule.providePaymentFlow, together with the
 * VerifyPaymentRequest provider itself, not an object from it. A null result is rejected.
 */
package module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.payment.interactor.PaymentFlow;

import us.obvetra.app.payment.api.VerifyPaymentRequest;
import us.obvetra.app.upgrade.api.PaymentPackagesRequests;

/**
 * Builds a new PaymentFlow on each get(); the flow keeps the request provider and asks it for a new
 * VerifyPaymentRequest per purchase.
 */
public final class UpgradeModule_ProvidePaymentFlowFactory implements Factory<PaymentFlow> {
    private final UpgradeModule module;
    private final Provider<PaymentPackagesRequests> packagesRequestsProvider;
    /**
     * Kept unresolved and handed on as is, so a VerifyPaymentRequest is built only when the flow
     * calls get() on it, not when this factory runs.
     */
    private final Provider<VerifyPaymentRequest> verifyRequestProvider;

    public UpgradeModule_ProvidePaymentFlowFactory(UpgradeModule module, Provider<PaymentPackagesRequests> packagesRequestsProvider,
            Provider<VerifyPaymentRequest> verifyRequestProvider) {
        this.module = module;
        this.packagesRequestsProvider = packagesRequestsProvider;
        this.verifyRequestProvider = verifyRequestProvider;
    }

    public static UpgradeModule_ProvidePaymentFlowFactory create(UpgradeModule module, Provider<PaymentPackagesRequests> packagesRequestsProvider,
            Provider<VerifyPaymentRequest> verifyRequestProvider) {
        return new UpgradeModule_ProvidePaymentFlowFactory(module, packagesRequestsProvider, verifyRequestProvider);
    }

    public static PaymentFlow providePaymentFlow(UpgradeModule instance, PaymentPackagesRequests packagesRequests,
            Provider<VerifyPaymentRequest> verifyRequestProvider) {
        // Throws a NullPointerException if the module returns null, instead of passing null on to
        // the presenter.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentFlow(packagesRequests, verifyRequestProvider));
    }

    @Override
    public PaymentFlow get() {
        // The packages request is fixed here, once per flow. The verify provider stays deferred,
        // so one flow can obtain any number of verify requests over its life.
        return providePaymentFlow(module, packagesRequestsProvider.get(), verifyRequestProvider);
    }
}
