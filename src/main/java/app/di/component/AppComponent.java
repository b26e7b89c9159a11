/*
 * Declares one entry point that fills an InjectionTarget's injected members.
 */
package app.di.component;

import app.stream.ui.InjectionTarget;

public interface AppComponent {

    void inject(InjectionTarget injectionTarget);

}
