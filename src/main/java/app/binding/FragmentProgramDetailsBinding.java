/*
 * Binds the program details screen. The constructor passes 26 views, among them a player view, two
 * RecyclerViews and a progress button, plus the binding of an included overlay layout
 * (controlBar), to the VideoPlayerBinding2 superclass. The root and a progress bar stay here. The
 * only bound value is the inherited isExpanded flag: setExpanded marks it dirty, and
 * executeBindings turns it into the progress bar's visibility. invalidateAll, hasPendingBindings
 * and executeBindings each also act on controlBar, so the included layout is rebound along with
 * this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class FragmentProgramDetailsBinding extends VideoPlayerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 matches the slot count. The overlay layout is included under the root at slot 0, and
        // its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"premium_plan_overlay_dialog"}, new int[] {1}, new int[] {R.layout.premium_plan_overlay_dialog});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 28. Slot 28, the progress bar, is kept by this class instead of
        // being passed to the superclass.
        sViewsWithIds.put(R.id.submit_cpb, 2);
        sViewsWithIds.put(R.id.header_ll, 3);
        sViewsWithIds.put(R.id.footer_ll, 4);
        sViewsWithIds.put(R.id.custom_toolbar_container, 5);
        sViewsWithIds.put(R.id.subtitle_tv, 6);
        sViewsWithIds.put(R.id.caption_tv, 7);
        sViewsWithIds.put(R.id.stats_tv, 8);
        sViewsWithIds.put(R.id.stats_ll, 9);
        sViewsWithIds.put(R.id.action_tv, 10);
        sViewsWithIds.put(R.id.actions_ll, 11);
        sViewsWithIds.put(R.id.detail_tv, 12);
        sViewsWithIds.put(R.id.secondary_tv, 13);
        sViewsWithIds.put(R.id.exercise_list_rv, 14);
        sViewsWithIds.put(R.id.info_ll, 15);
        sViewsWithIds.put(R.id.bottom_ll, 16);
        sViewsWithIds.put(R.id.duration_tv, 17);
        sViewsWithIds.put(R.id.controls_ll, 18);
        sViewsWithIds.put(R.id.time_tv, 19);
        sViewsWithIds.put(R.id.player_view, 20);
        sViewsWithIds.put(R.id.thumbnail_iv, 21);
        sViewsWithIds.put(R.id.name_tv, 22);
        sViewsWithIds.put(R.id.card_ll, 23);
        sViewsWithIds.put(R.id.card_view, 24);
        sViewsWithIds.put(R.id.extra_tv, 25);
        sViewsWithIds.put(R.id.second_list_rv, 26);
        sViewsWithIds.put(R.id.container_fl, 27);
        sViewsWithIds.put(R.id.loading_pb, 28);
    }
    private final LinearLayout mRootLayout;
    private final ProgressBar loadingPb;
    /**
     * Bit 0x1 marks a change to isExpanded and 0x2 marks a full rebind. -1L sets every bit until
     * the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgramDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentProgramDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, but onFieldChange returns false, so no observed change
        // sets a bit. Arguments follow the superclass's parameter order, which puts the included
        // binding from slot 1 between the player view and the thumbnail.
        super(bindingComponent, root, 1
            , (CustomProgressButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (CustomToolbarContainer) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (PlayerView) bindings[20]
            , (SubmitPanelBinding) bindings[1]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[23]
            , (CardView) bindings[24]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[26]
            , (FrameLayout) bindings[27]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.loadingPb = (ProgressBar) bindings[28];
        this.mRootLayout.setTag(null);
        // Links controlBar to this binding as its container.
        setContainedBinding(this.controlBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind refreshes the overlay layout too.
        this.controlBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in controlBar also counts as pending here.
        if (this.controlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id-based variables. isExpanded is reached only through setExpanded.
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.isExpanded;
        // Example: setExpanded(true) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // loadingPb becomes VISIBLE. setExpanded(false) makes it GONE. A pass with neither bit set
        // leaves it unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingPb.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        // Flushes controlBar's own pending bindings in the same pass, after this layout's update.
        ViewDataBinding.executeBindingsOn(this.controlBar);
    }
}
