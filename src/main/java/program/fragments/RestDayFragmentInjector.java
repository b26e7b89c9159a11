/*
 * Writes the presenter into the package-private field of RestDayFragment, so it must stay in the
 * same package.
 */
package program.fragments;

import restday.RestDayPresenter;

public final class RestDayFragmentInjector {

    public static void injectPresenter(RestDayFragment instance, RestDayPresenter presenter) {
        instance.presenter = presenter;
    }

}
