/*
 * Supplies the upgrade screen's presenter: get() takes a PaymentFlow from its provider and hands
 * it to the static providePresenter, which pairs it with the module's own view.
 */
package module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.payment.interactor.PaymentFlow;
import app.payment.presenter.PaymentView;

/**
 * Builds a new presenter for the module's view on each get().
 */
public final class UpgradeModule_ProvidePresenterFactory implements Factory<PaymentView> {
    private final UpgradeModule module;
    private final Provider<PaymentFlow> flowProvider;

    public UpgradeModule_ProvidePresenterFactory(UpgradeModule module, Provider<PaymentFlow> flowProvider) {
        this.module = module;
        this.flowProvider = flowProvider;
    }

    public static UpgradeModule_ProvidePresenterFactory create(UpgradeModule module, Provider<PaymentFlow> flowProvider) {
        return new UpgradeModule_ProvidePresenterFactory(module, flowProvider);
    }

    public static PaymentView providePresenter(UpgradeModule instance, PaymentFlow flow) {
        // The view comes straight from instance.provideView() rather than from a provider, so the
        // presenter always gets the PaymentListener the module was built with; a null presenter
        // throws here.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(instance.provideView(), flow));
    }

    @Override
    public PaymentView get() {
        return providePresenter(module, flowProvider.get());
    }
}
