/*
 * Exposes ProgressModule.provideView as a Factory of CalendarView. get() asks the module each time
 * and uses no providers.
 */
package app.progress.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import progressmodule.ProgressModule;
import calendar.CalendarView;

/**
 * Provides the view the ProgressModule was made with.
 */
public final class ProgressModuleViewFactory implements Factory<CalendarView> {
    private final ProgressModule module;

    public ProgressModuleViewFactory(ProgressModule module) {
        this.module = module;
    }

    public static ProgressModuleViewFactory create(ProgressModule module) {
        return new ProgressModuleViewFactory(module);
    }

    public static CalendarView provideView(ProgressModule instance) {
        // Throws NullPointerException if the module hands back a null view, so this path never
        // injects a null CalendarView.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public CalendarView get() {
        return provideView(module);
    }
}
