package home;

import javax.inject.Provider;

/**
 * Writes HomeFragment's package-visible field, so it stays in the fragment's package.
 */
public final class HomeFragmentInjector {

    private HomeFragmentInjector() {
    }

    public static void injectRequestsProvider(HomeFragment target, Provider<HomeRequests> requestsProvider) {
        target.requestsProvider = requestsProvider;
    }
}
