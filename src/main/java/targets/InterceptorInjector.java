package targets;

import service.ApiInterceptors;

/**
 * Members injector of InjectionTarget: hands the target its presenter, replacing any earlier one.
 */
public final class InterceptorInjector {

    private InterceptorInjector() {
    }

    public static void inject(InjectionTarget instance, ApiInterceptors interceptors) {
        instance.setInterceptors(interceptors);
    }
}
