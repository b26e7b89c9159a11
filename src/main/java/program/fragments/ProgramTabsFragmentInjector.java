/*
 * Writes the presenter into the package-private field of ProgramTabsFragment, so it must stay in
 * the same package.
 */
package program.fragments;

import app.ralladex.list.ProgramListPresenter;

public final class ProgramTabsFragmentInjector {

    public static void injectPresenter(ProgramTabsFragment instance, ProgramListPresenter presenter) {
        instance.presenter = presenter;
    }

}
