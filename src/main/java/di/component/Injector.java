/*
 * Lets a component fill an InjectionTarget with its dependencies.
 */
package di.component;

import targets.InjectionTarget;

public interface Injector {

    void inject(InjectionTarget injectionTarget);

}
