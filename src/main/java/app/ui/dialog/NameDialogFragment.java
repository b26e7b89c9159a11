/*
 * Ties the shared name dialog to the first name: Save sends the text under
 * UserPresenter.KEY_FIRST_NAME, and the title shows the create-account first-name label.
 */
package app.ui.dialog;

import accountdata.UserPresenter;

import app.settings.AccountFragment;

/**
 * Edits the user's first name.
 */
public class NameDialogFragment extends EditNameDialogFragment {

    public NameDialogFragment(AccountFragment host) {
        super(host);
    }

    public NameDialogFragment() {
    }

    @Override
    protected String attributeKey() {
        return UserPresenter.KEY_FIRST_NAME;
    }

    @Override
    protected String titleText() {
        return translateModel.getmCreateAccountFragmentFirstName();
    }
}
