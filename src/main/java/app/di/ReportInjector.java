/*
 * Contract for injecting a ProgramListFragment, implemented by ReportComponent.
 */
package app.di;

import program.fragments.ProgramListFragment;

public interface ReportInjector{

    void inject(ProgramListFragment presenter);
}
