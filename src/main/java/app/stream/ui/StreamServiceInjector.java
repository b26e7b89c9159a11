package app.stream.ui;

import service.StreamService;

/**
 * Members injector of InjectionTarget: hands the target its StreamService.
 */
public final class StreamServiceInjector {

    private StreamServiceInjector() {
    }

    public static void injectStreamService(InjectionTarget target, StreamService streamService) {
        target.setStreamService(streamService);
    }
}
