package program.fragments;

import activated.ActivatedProgramPresenter;

/**
 * Sets the package-private presenter field directly on the fragment.
 */
public final class ActivatedProgramDetailsFragmentInjector {

    public static void injectPresenter(ActivatedProgramDetailsFragment instance, ActivatedProgramPresenter presenter) {
        instance.presenter = presenter;
    }

}
