/*
 * Binds an onboarding screen layout holding a player view, a ViewPager2 with a dots indicator, a
 * progress button and a sign-in button, each passed to the superclass. The layout declares no
 * variables, so binding passes do not touch the views. invalidateAll, executeBindings and
 * hasPendingBindings share the synchronized dirtyFlags field: invalidation sets it, a binding pass
 * clears it, and the pending check reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class OnboardingBinding extends OnboardingBindingBase {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        (VIEW_ID_MAP = new SparseIntArray()).put(R.id.player_view, 1);
        OnboardingBinding.VIEW_ID_MAP.put(R.id.view_pager, 2);
        OnboardingBinding.VIEW_ID_MAP.put(R.id.dots_indicator, 3);
        OnboardingBinding.VIEW_ID_MAP.put(R.id.create_account_cpb, 4);
        OnboardingBinding.VIEW_ID_MAP.put(R.id.sign_in_btn, 5);
    }

    {
        dirtyFlags = -1L;
    }

    public OnboardingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 6 is the highest mapped slot (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, OnboardingBinding.INCLUDES, OnboardingBinding.VIEW_ID_MAP));
    }

    private OnboardingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Arguments follow the superclass constructor's order; for example the progress button
        // comes from slot 4 but is passed first.
        super(bindingComponent, root, 0, (CustomProgressButton) bindings[4], (DotsIndicator) bindings[3], (PlayerView) bindings[1], (Button) bindings[5], (ViewPager2) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after the field is assigned, so the field always refers to the
        // view taken from slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; this layout needs only one bit.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id because this layout declares no variables.
      return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is cleared; no view is updated.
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
