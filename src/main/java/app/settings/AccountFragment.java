/*
 * Shows and edits the signed-in user's account rows: email, first and last name, password, units
 * and account deletion. onCreateView injects the presenter. It then either binds from the user
 * cached in MainApplication or shows a loader and asks the presenter to fetch one. Presenter
 * answers arrive through the UserView methods, which post to the UI thread before touching views.
 * An edit records which field is changing in editField and opens a dialog. When the updated user
 * comes back, visible dialogs are dismissed, a matching toast shows, the rows are rebound and the
 * activity result is set to RESULT_OK.
 */
package app.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import accountcomponent.AccountComponent;

import accountdata.UserCallback;
import accountdata.UserView;

import accountmodule.AccountModule;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.ui.dialog.DeleteAccountDialog;
import app.ui.dialog.LastNameDialogFragment;
import app.ui.dialog.NameDialogFragment;
import app.ui.dialog.OptionPickerDialog;

import ui.base.BaseFragment;

import app.binding.AccountBinding;

import items.SettingsItemModel;

import java.util.ArrayList;
import java.util.List;

import modules.ActivityModule;

import password.ChangePasswordFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;
import us.obvetra.app.core.utils.bundle.BundleModelData;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.profile.api.models.response.fetchUser.OptionPickerModel;

public class AccountFragment extends BaseFragment implements UserView
{
    /**
     * Assigned from outside through AccountFragmentMembersInjector. The inject call in
     * onCreateView must run before loadUser, refresh or onDestroy use it.
     */
    public UserCallback presenter;

    private AccountBinding binding;
    /**
     * The name rows read this when they open their dialogs. It is always set before bindItems
     * attaches any click listener, on both the cached and the fetched path.
     */
    private FetchUserModel user;
    /**
     * Field of the most recent edit dialog opened. It is never cleared, and applyUpdatedUser uses
     * it to pick the success toast. While it is still null, no success toast is shown.
     */
    private EditField editField;

    /**
     * Kept so applyUpdatedUser can dismiss them. Each row click replaces the instance with a new
     * one.
     */
    private NameDialogFragment nameDialog;
    private LastNameDialogFragment lastNameDialog;
    private OptionPickerDialog unitFragment;

    /**
     * Created once per fragment instance, so every bindItems call reuses the same listener
     * objects.
     */
    View.OnClickListener onEmailClick = this::onEmailClicked;
    View.OnClickListener onFirstNameClick = this::onFirstNameClicked;
    View.OnClickListener onLastNameClick = this::onLastNameClicked;
    View.OnClickListener onPasswordClick = this::onPasswordClicked;
    View.OnClickListener onUnitClick = this::onUnitClicked;
    View.OnClickListener onDeleteClick = this::onDeleteClicked;

    /**
     * Which editable row opened the last dialog, and so which toast a later update shows.
     */
    private enum EditField
    {
        FIRST_NAME,
        LAST_NAME,
        UNIT
    }

    /**
     * The labels are the values offered in the unit picker. "units" is never offered: it is the
     * attribute key the picker sends the choice under.
     */
    private enum AccountUnit
    {
        units("units"),
        imperial("imperial"),
        metric("metric");

        private final String label;

        AccountUnit(String label)
        {
            this.label = label;
        }

        static String getLabel(AccountUnit accountUnit)
        {

            return accountUnit.label;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);

        // Injection has to come before loadUser, because loadUser may call presenter.fetchUser.
        AccountComponent.builder().activityModule(new ActivityModule(requireActivity())).
                accountModule(new AccountModule(this)).build().inject(this);

        loadUser();
        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Late answers must not reach this destroyed fragment; presenter is null if no view was made.
        if (presenter != null) presenter.detachView();
    }

    private void loadUser()
    {
        user = MainApplication.getFetchUser();

        // A cached user counts only with a positive id. A null user, or an id of 0 or below, falls
        // through to a fetch with the loader shown.
        if (user != null && user.getId() > 0)
        {
            setupToolbar();
            bindItems();
        }
        else
        {
            binding.setLoading(true);
            // The loader stays on until showUser (through onUserLoaded) or showError turns it off.
            presenter.fetchUser();
        }
    }

    public void refresh()
    {
        // Valid only after onCreateView, since presenter is injected there.
        presenter.refreshUser();
    }

    private void onUserLoaded(FetchUserModel userModel)
    {
        user = userModel;
        // bindItems reads the row values from MainApplication, not from the user field, so the
        // fetched user must be cached before the rows are bound.
        MainApplication.setUser(user);

        setupToolbar();
        bindItems();

        binding.setLoading(false);
    }

    private void applyUpdatedUser(FetchUserModel userModel)
    {
        // Cached first, because both the re-read of user below and bindItems read from
        // MainApplication.
        MainApplication.setUser(userModel);

        // Each dialog is touched only if it was created and isVisible() returns true. All three stay null
        // until their row is first clicked.
        if (nameDialog != null && nameDialog.isVisible())
        {
            nameDialog.dismiss();

        }

        if (lastNameDialog != null && lastNameDialog.isVisible())
        {
            lastNameDialog.dismiss();
        }

        if (unitFragment != null && unitFragment.isVisible())
        {
            unitFragment.dismiss();
        }


        // Re-read from the cache rather than taken from the argument, so the field matches what
        // bindItems will show.
        user = MainApplication.getFetchUser();


        // At most one toast is shown. For example, after the unit picker, editField is UNIT and
        // only the unit success text appears.
        if (editField == EditField.FIRST_NAME)
        {

            showToast(appStrings.getmAccountFragmentSuccessUpdateFirstName());

        }

        if (editField == EditField.LAST_NAME) {

            showToast(appStrings.getmAccountFragmentSuccessUpdateLastName());

        }

        if (editField == EditField.UNIT) {

            showToast(appStrings.getmAccountFragmentSuccessUpdateUnit());

        }

        bindItems();


        // The activity's own intent comes back with RESULT_OK, so whatever started this activity
        // for a result can see that the account changed.
        requireActivity().setResult(Activity.RESULT_OK, requireActivity().getIntent());
    }

    private void bindItems() {
        // Email, names and unit show cached values. Password shows an arrow icon instead, and
        // delete gets the error text colour.
        binding.emailItem.setItemModel(new SettingsItemModel(onEmailClick, appStrings.getmAccountFragmentEmailText(), MainApplication.getUserEmail()));
        binding.emailItem.setLeftTextColor(R.color.your_account_text_color);

        binding.firstNameItem.setItemModel(new SettingsItemModel(onFirstNameClick, appStrings.getmCreateAccountFragmentFirstName(), MainApplication.getUserFirstName()));
        binding.firstNameItem.setLeftTextColor(R.color.your_account_text_color);

        binding.lastNameItem.setItemModel(new SettingsItemModel(onLastNameClick, appStrings.getmCreateAccountFragmentLastName(), MainApplication.getUserLastName()));
        binding.lastNameItem.setLeftTextColor(R.color.your_account_text_color);

        binding.passwordItem.setItemModel(new SettingsItemModel(onPasswordClick, appStrings.getmAccountFragmentChangePasswordText(), R.drawable.ic_arrow_right));
        binding.passwordItem.setLeftTextColor(R.color.your_account_text_color);

        binding.unitItem.setItemModel(new SettingsItemModel(onUnitClick, appStrings.getmAccountFragmentUnitsText(), MainApplication.getUserUnit()));
        binding.unitItem.setLeftTextColor(R.color.your_account_text_color);

        binding.deleteItem.setItemModel(new SettingsItemModel(onDeleteClick, appStrings.getmAccountFragmentDeleteAccount(), false));
        binding.deleteItem.setLeftTextColor(R.color.error_text_color);
    }

    private void onToolbarBack(View v) {
        goBack();
    }

    private void onEmailClicked(View v)
    {
        // The email cannot be edited here; a click only shows a message.
        showToast(appStrings.getmAccountFragmentEmailChange());
    }

    private void onFirstNameClicked(View v)
    {
        editField = EditField.FIRST_NAME;
        Bundle bundle = new Bundle();
        // The dialog is seeded with the current first name under the "dialogData" key; the
        // last-name row does the same with the last name.
        bundle.putParcelable("dialogData", new BundleModelData(user.getFirstName()));

        nameDialog = new NameDialogFragment(this);
        nameDialog.setArguments(bundle);
        nameDialog.show(requireActivity().getSupportFragmentManager(), NameDialogFragment.class.getSimpleName());
    }

    private void onLastNameClicked(View v)
    {
        editField = EditField.LAST_NAME;
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialogData", new BundleModelData(user.getLastName()));

        lastNameDialog = new LastNameDialogFragment(this);
        lastNameDialog.setArguments(bundle);
        lastNameDialog.show(requireActivity().getSupportFragmentManager(), LastNameDialogFragment.class.getSimpleName());
    }

    private void onPasswordClicked(View v)
    {
        // The password change opens as a fragment in the settings container, not as a dialog.
        replaceFragment(new ChangePasswordFragment(), ChangePasswordFragment.class.getSimpleName(), R.id.settings_container_fl);
    }

    private void onUnitClicked(View v)
    {
        editField = EditField.UNIT;
        // A new picker replaces unitFragment even when it is not shown below. An instance that was
        // never shown fails the isVisible check in applyUpdatedUser and is left alone.
        unitFragment = new OptionPickerDialog(this);

        List<OptionPickerModel> optionPickerModels = new ArrayList<>();
        // Option ids are the enum labels "imperial" and "metric"; the visible texts come from
        // appStrings.
        optionPickerModels.add(new OptionPickerModel(AccountUnit.getLabel(AccountUnit.imperial), appStrings.getmAccountFragmentUnitImperial(), ""));
        optionPickerModels.add(new OptionPickerModel(AccountUnit.getLabel(AccountUnit.metric), appStrings.getmAccountFragmentUnitMetric(), ""));

        // The picker opens only when a unit is cached; with null or "" the click does nothing
        // visible. The dialog gets the title, the "units" key, the current unit and both options.
        if (MainApplication.getUserUnit() != null && !MainApplication.getUserUnit().equals(""))
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dialogData", new BundleModelData(appStrings.getmAccountFragmentUnitTitle(), AccountUnit.getLabel(AccountUnit.units),
                    MainApplication.getUserUnit(), optionPickerModels));
            unitFragment.setArguments(bundle);
            unitFragment.show(requireActivity().getSupportFragmentManager(), OptionPickerDialog.class.getSimpleName());
        }
    }

    private void onDeleteClicked(View v)
    {
        DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this);
        deleteAccountDialog.show(requireActivity().getSupportFragmentManager(), DeleteAccountDialog.class.getSimpleName());
    }

    public void setupToolbar()
    {
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();
        customToolbar.setLeftButton(R.drawable.ic_back, this::onToolbarBack);
        customToolbar.setTitle(appStrings.getmAccountFragmentToolbarTitleText());
    }

    @Override
    public void showError(String error)
    {
        binding.setLoading(false);
        showToast(error);
    }

    @Override
    public void showUser(FetchUserModel user)
    {
        // View work is posted to the UI thread because this callback's calling thread is not fixed
        // here. requireActivity throws IllegalStateException if the fragment is already detached.
        requireActivity().runOnUiThread(() -> onUserLoaded(user));
    }

    @Override
    public void onUserUpdated(FetchUserModel user)
    {
        requireActivity().runOnUiThread(() -> applyUpdatedUser(user));
    }

    /**
     * The host activity must be a BaseActivity or the cast fails. Unlike the other callbacks, this
     * call is not posted to the UI thread.
     */
    @Override
    public void onDeleteSuccess()
    {
        ((BaseActivity) requireActivity()).logoutAndRestart();
    }

}
