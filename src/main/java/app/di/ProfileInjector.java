/*
 * Contract for giving a ProgramDetailsFragment its presenter; ProfileComponent implements it.
 */
package app.di;

import program.fragments.ProgramDetailsFragment;

public interface ProfileInjector{

    void inject(ProgramDetailsFragment presenter);
}
