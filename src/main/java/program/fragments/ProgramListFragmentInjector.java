/*
 * Writes the presenter into the package-private field of ProgramListFragment, so it must stay in
 * the same package.
 */
package program.fragments;

import exercise.level.LevelView;

public final class ProgramListFragmentInjector {

    public static void injectPresenter(ProgramListFragment instance, LevelView presenter) {
        instance.presenter = presenter;
    }

}
