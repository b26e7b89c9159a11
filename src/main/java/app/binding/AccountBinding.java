/*
 * Abstract base for the account screen binding. A subclass passes in the toolbar container and six
 * settings rows, which stay as final public fields, and implements setLoading for the only
 * variable. Callers reach the rows only through these fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.profile.ui.customs.CustomSettingsItem;

public abstract class AccountBinding extends ViewDataBinding {
    public final CustomToolbarContainer toolbarContainer;
    public final CustomSettingsItem deleteItem;
    public final CustomSettingsItem emailItem;
    public final CustomSettingsItem firstNameItem;
    public final CustomSettingsItem lastNameItem;
    public final CustomSettingsItem passwordItem;
    public final CustomSettingsItem unitItem;

    /**
     * Last value given to setLoading; protected so the subclass that implements it can read it
     * when binding.
     */
    protected boolean mLoading;

    /**
     * Arguments are assigned by position: two rows swapped in the subclass call still compile but
     * bind the wrong views.
     */
    protected AccountBinding(Object bindingComponent, View root, int localFieldCount
        , CustomToolbarContainer toolbarContainer
        , CustomSettingsItem deleteItem
        , CustomSettingsItem emailItem
        , CustomSettingsItem firstNameItem
        , CustomSettingsItem lastNameItem
        , CustomSettingsItem passwordItem
        , CustomSettingsItem unitItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.deleteItem = deleteItem;
        this.emailItem = emailItem;
        this.firstNameItem = firstNameItem;
        this.lastNameItem = lastNameItem;
        this.passwordItem = passwordItem;
        this.unitItem = unitItem;
    }

    public abstract void setLoading(boolean loading);
}
