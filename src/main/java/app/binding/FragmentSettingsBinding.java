/*
 * Abstract binding for the settings screen that holds final references to its toolbar, the
 * settings container and each settings row (about, account, fitness account, log-out, rate,
 * upgrade). A concrete subclass finds the views and passes them to the constructor, which stores
 * them after ViewDataBinding's own setup.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.profile.ui.customs.CustomSettingsItem;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final CustomSettingsItem aboutItem;
    public final CustomSettingsItem accountItem;
    public final CustomToolbarContainer toolbarContainer;
    public final CustomSettingsItem fitnessAccountItem;
    public final CustomSettingsItem logOutItem;
    public final CustomSettingsItem rateItem;
    public final LinearLayout settingsContainer;
    public final CustomSettingsItem upgradeItem;

    /**
     * Views arrive already cast, and the constructor neither checks them for null nor clears their
     * tags. The caller's argument order alone decides which view lands in which field.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , CustomSettingsItem aboutItem
        , CustomSettingsItem accountItem
        , CustomToolbarContainer toolbarContainer
        , CustomSettingsItem fitnessAccountItem
        , CustomSettingsItem logOutItem
        , CustomSettingsItem rateItem
        , LinearLayout settingsContainer
        , CustomSettingsItem upgradeItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.aboutItem = aboutItem;
        this.accountItem = accountItem;
        this.toolbarContainer = toolbarContainer;
        this.fitnessAccountItem = fitnessAccountItem;
        this.logOutItem = logOutItem;
        this.rateItem = rateItem;
        this.settingsContainer = settingsContainer;
        this.upgradeItem = upgradeItem;
    }
}
