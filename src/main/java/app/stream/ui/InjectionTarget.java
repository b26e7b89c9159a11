package app.stream.ui;

import service.StreamService;

/**
 * A live-event screen that app.di.component.AppComponent fills with the StreamService.
 */
public interface InjectionTarget {

    void setStreamService(StreamService streamService);
}
