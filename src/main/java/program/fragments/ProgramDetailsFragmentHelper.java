/*
 * Sets a fragment's presenter field directly, without the injection done in onCreateView.
 */
package program.fragments;

import app.program.ActivateProgramPresenter;

public final class ProgramDetailsFragmentHelper {

    public static void setPresenter(ProgramDetailsFragment fragment, ActivateProgramPresenter presenter) {
        fragment.presenter = presenter;
    }
}
