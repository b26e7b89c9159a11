/*
 * Contract for injecting a ProgramTabsFragment, implemented by ServiceComponent.
 */
package app.di;

import program.fragments.ProgramTabsFragment;

public interface ServiceInjector{

    void inject(ProgramTabsFragment presenter);
}
