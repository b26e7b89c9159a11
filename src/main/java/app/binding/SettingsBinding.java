/*
 * Abstract binding with two CustomSettingsItem rows and a toolbar container, copied in argument
 * order into public final fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * firstItem and secondItem share a type, so the subclass must pass them in the right order; a
     * swap compiles and exchanges the rows.
     */
    public final us.obvetra.app.profile.ui.customs.CustomSettingsItem firstItem;
    public final us.obvetra.app.profile.ui.customs.CustomSettingsItem secondItem;
    public final us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbarContainer;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , us.obvetra.app.profile.ui.customs.CustomSettingsItem firstItem
        , us.obvetra.app.profile.ui.customs.CustomSettingsItem secondItem
        , us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.toolbarContainer = toolbarContainer;
    }

}
