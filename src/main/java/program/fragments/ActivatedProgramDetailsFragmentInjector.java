/*
 * Writes the presenter into the package-private field of ActivatedProgramDetailsFragment, so it
 * must sit in the same package.
 */
package program.fragments;

import program.ProgramRepository;

public final class ActivatedProgramDetailsFragmentInjector {

    public static void injectPresenter(ActivatedProgramDetailsFragment instance, ProgramRepository presenter) {
        instance.presenter = presenter;
    }

}
