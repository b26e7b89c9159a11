package program.fragments;

import programpage.ProgramPagePresenter;

/**
 * Sets the package-private presenter field directly on the fragment.
 */
public final class ProgramListFragmentInjector {

    public static void injectPresenter(ProgramListFragment instance, ProgramPagePresenter presenter) {
        instance.presenter = presenter;
    }

}
