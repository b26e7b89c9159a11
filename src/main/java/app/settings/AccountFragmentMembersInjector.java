/*
 * Lets injection code assign AccountFragment's public presenter field from outside.
 */
package app.settings;

import accountdata.UserCallback;

public final class AccountFragmentMembersInjector
{
    public static void injectPresenter(AccountFragment instance, UserCallback presenter)
    {
        instance.presenter = presenter;
    }
}
