/*
 * Sets a ProgressFragment's package-visible presenter field directly to the given
 * CalendarPresenter.
 */
package app.progress.photos;

import calendar.CalendarPresenter;

public final class ProgressFragmentInjector {
    public static void injectPresenter(ProgressFragment instance, CalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
