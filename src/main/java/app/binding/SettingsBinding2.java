/*
 * Binds a settings screen layout holding a toolbar container, a container LinearLayout and six
 * settings items, passing each to the superclass. The layout declares no variables, so binding
 * passes only manage the pending state. invalidateAll, executeBindings and hasPendingBindings
 * share the synchronized dirtyFlags field: invalidation sets it, a binding pass clears it, and the
 * pending check reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;
import us.obvetra.app.profile.ui.customs.CustomSettingsItem;

public class SettingsBinding2 extends FragmentSettingsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.custom_toolbar_container, 1);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.settings_container_ll, 2);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.account_item, 3);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.about_item, 4);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.rate_item, 5);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.upgrade_to_pro_item, 6);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.fitness_account_item, 7);
        SettingsBinding2.VIEW_ID_MAP.put(R.id.log_out_item, 8);
    }

    {
        dirtyFlags = -1L;
    }

    public SettingsBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 9 is the highest mapped slot (8) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, SettingsBinding2.INCLUDES, SettingsBinding2.VIEW_ID_MAP));
    }

    private SettingsBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the superclass order, not slot order; for example the item from slot 4
        // is passed before the item from slot 3, and the container from slot 2 comes near the end.
        super(bindingComponent, root, 0, (CustomSettingsItem) bindings[4], (CustomSettingsItem) bindings[3], (CustomToolbarContainer) bindings[1], (CustomSettingsItem) bindings[7], (CustomSettingsItem) bindings[8], (CustomSettingsItem) bindings[5], (LinearLayout) bindings[2], (CustomSettingsItem) bindings[6]);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With zero local fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
