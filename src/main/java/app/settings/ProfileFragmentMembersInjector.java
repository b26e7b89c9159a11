/*
 * Lets injection code assign ProfileFragment's package-private presenter field from outside the
 * class.
 */
package app.settings;

import profiledata.ProfileCallback;

public final class ProfileFragmentMembersInjector
{
    public static void injectPresenter(ProfileFragment instance, ProfileCallback presenter)
    {
        instance.presenter = presenter;
    }
}
