/*
 * Abstract binding for a layout with two CustomSettingsItem rows, a CustomProgressButton and a
 * toolbar container, each stored under a field name that differs from its argument name.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsButtonBinding extends ViewDataBinding {
    public final us.obvetra.app.profile.ui.customs.CustomSettingsItem settingsItem;
    public final us.obvetra.app.core.ui.customs.CustomProgressButton actionButton;
    public final us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbarContainer;
    public final us.obvetra.app.profile.ui.customs.CustomSettingsItem secondItem;

    /**
     * headerItem is exposed as settingsItem, submitButton as actionButton and footerItem as
     * secondItem; the two items share a type, so their order in the call decides which row is
     * which.
     */
    protected SettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , us.obvetra.app.profile.ui.customs.CustomSettingsItem headerItem
        , us.obvetra.app.core.ui.customs.CustomProgressButton submitButton
        , us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer toolbarContainer
        , android.widget.ImageView backIv
        , us.obvetra.app.profile.ui.customs.CustomSettingsItem footerItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsItem = headerItem;
        this.actionButton = submitButton;
        this.toolbarContainer = toolbarContainer;
        this.secondItem = footerItem;
    }

}
