/*
 * Binds an event card layout that has no variables or binding expressions. Construction maps a
 * ten-slot view array, passes the nine views in slots 1 to 9 to the base class and keeps the root
 * frame privately. It then schedules one rebind. executeBindings only clears the dirty flag and
 * touches no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.CustomBadge;
import us.obvetra.app.core.ui.customs.CustomProgressButton;

public class EventCardBinding extends EventCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 follow these ids; slot 0, the root frame, is read by the constructor
        // without this table.
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.image_iv, 2);
        viewsWithIds.put(R.id.custom_badge, 3);
        viewsWithIds.put(R.id.custom_badge_live, 4);
        viewsWithIds.put(R.id.title_tv, 5);
        viewsWithIds.put(R.id.calendar_title_tv, 6);
        viewsWithIds.put(R.id.duration_title_tv, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.join_event_cpb, 9);
    }
    // views
    private final FrameLayout root;

    public EventCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the largest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private EventCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so calendar_title_tv (slot 6) comes first and
        // title_tv (slot 5) last. The casts fail at runtime if a slot holds a view of another
        // type.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (CardView) bindings[1]
            , (CustomBadge) bindings[3]
            , (CustomBadge) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (CustomProgressButton) bindings[9]
            , (TextView) bindings[5]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Pending until executeBindings() resets it to 0, which hasPendingBindings() reports.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value while storing nothing, so any variable set on this
        // binding appears accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; hasPendingBindings reports false afterwards until the
            // next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
}
