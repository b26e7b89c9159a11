/*
 * Contract for filling an ActivatedProgramDetailsFragment's dependencies; NetworkComponent
 * implements it.
 */
package app.di;

import program.fragments.ActivatedProgramDetailsFragment;

public interface ActivityInjector{

    void inject(ActivatedProgramDetailsFragment presenter);
}
