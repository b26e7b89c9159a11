/*
 * Binds a card layout that holds an image, a description, a progress text and a circular progress
 * bar, with no data variables to push into views. The public constructor maps the view tree into
 * eight slots. It hands slots 2 to 7 to the base binding and keeps the two frames at slots 0 and 1
 * itself. Dirty state is a single bit: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, because no view value depends on a variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class CircularProgressCardBinding extends BaseCardBinding {


    /**
     * No included layouts, so mapBindings fills every slot from views of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view resource ids to slot indexes in the mapped array; the static block fills indexes 2
     * to 7 and leaves 0 and 1 to the tagged frames.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private final FrameLayout wrapperFrame;

    private final FrameLayout coverFrame;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long dirtyFlags = -1;

    public CircularProgressCardBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));

    }

    private CircularProgressCardBinding(DataBindingComponent component, View view, Object[] args) {

        super(component, view, 0, (CardView) args[2], (CircularProgressBar) args[7], (TextView) args[4], (ImageView) args[3], (FrameLayout) args[5], (TextView) args[6]);

        wrapperFrame = (FrameLayout) args[0];

        // Clears the tag that mapBindings used to find this frame, since the frame was located by
        // tag rather than through viewIds.
        wrapperFrame.setTag(null);

        coverFrame = (FrameLayout) args[1];

        coverFrame.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0x0L;

        }

    }

    static {

        viewIds.put(R.id.card_view, 2);

        viewIds.put(R.id.image_iv, 3);

        viewIds.put(R.id.description_tv, 4);

        viewIds.put(R.id.progress_bar_container, 5);

        viewIds.put(R.id.progress_tv, 6);

        viewIds.put(R.id.circularProgressBar, 7);

    }

}
