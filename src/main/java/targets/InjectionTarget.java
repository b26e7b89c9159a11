package targets;

import service.ApiInterceptors;

/**
 * A screen that ServiceComponent (di.component.Injector) fills: it receives the change-password
 * presenter.
 */
public interface InjectionTarget {

    void setInterceptors(ApiInterceptors interceptors);
}
