package service;

import app.contract.ChangePasswordView;

/**
 * The change-password screen as ServiceComponent knows it: the view that ChangePasswordApi and
 * ApiInterceptors report to. The screen passes itself to network.NetworkModule.
 */
public interface ApiService extends ChangePasswordView {
}
