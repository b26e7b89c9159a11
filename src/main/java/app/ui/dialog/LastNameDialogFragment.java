/*
 * Ties the shared name dialog to the last name: Save sends the text under
 * UserPresenter.KEY_LAST_NAME, and the title shows the create-account last-name label.
 */
package app.ui.dialog;

import accountdata.UserPresenter;

import app.settings.AccountFragment;

/**
 * Edits the user's last name.
 */
public class LastNameDialogFragment extends EditNameDialogFragment {

    public LastNameDialogFragment(AccountFragment host) {
        super(host);
    }

    public LastNameDialogFragment() {
    }

    @Override
    protected String attributeKey() {
        return UserPresenter.KEY_LAST_NAME;
    }

    @Override
    protected String titleText() {
        return translateModel.getmCreateAccountFragmentLastName();
    }
}
