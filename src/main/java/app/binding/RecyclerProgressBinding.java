/*
 * Binds a list screen that swaps a RecyclerView for a ProgressBar according to the boolean active
 * variable. setActive stores the value, marks dirty bit 0x1, notifies property id 13 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots the flags under
 * the lock, clears them, and when either bit is set writes opposite visibilities to the list and
 * the progress bar. The toolbar container is found through viewIds, and the list and progress bar
 * through their binding tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leanondigital.bgainzlifestyle.R;

import us.obvetra.app.core.ui.customs.toolbar.CustomToolbarContainer;

public class RecyclerProgressBinding extends RecyclerToolbarBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the toolbar container's id to slot 3; slots 1 and 2 are tagged views and slot 0 is the
     * root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.custom_toolbar_container, 3);
    }

    private final RelativeLayout rootLayout;

    private final ProgressBar progressBar;

    private long dirtyFlags = -1;

    public RecyclerProgressBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));

    }

    private RecyclerProgressBinding(DataBindingComponent component, View view, Object[] args) {

        // The list at slot 1 and the toolbar at slot 3 go to the base class, which exposes the
        // recyclerView field used below.
        super(component, view, 0, (RecyclerView) args[1], (CustomToolbarContainer) args[3]);

        recyclerView.setTag(null);

        rootLayout = (RelativeLayout) args[0];

        rootLayout.setTag(null);

        // Kept in a field because executeBindings sets its visibility.
        progressBar = (ProgressBar) args[2];

        progressBar.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Together with bit 0x1 from setActive, this bit forms the 0x3 mask that
            // executeBindings checks.
            dirtyFlags = 0x2L;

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
      return false;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        return false;

    }

    @Override

    public void setActive(boolean Active) {

        // The value is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.mActive = Active;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(13);

        super.requestRebind();

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Copying and clearing in one locked step means a setActive call that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0x0L;

        }

        boolean oActive = mActive;

        int oActiveRecyclerViewGONERecyclerViewVISIBLE = 0;

        int oActiveProgressBarVISIBLEProgressBarGONE = 0;

        // While active the list is hidden and the progress bar is shown
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                if (oActive) {

                    dirtyFlags |= 0x8L;

                    dirtyFlags |= 0x20L;

                } else {

                    dirtyFlags |= 0x4L;

                    dirtyFlags |= 0x10L;

                }

            }

            if (oActive) {

                oActiveRecyclerViewGONERecyclerViewVISIBLE = View.GONE;

            } else {

                oActiveRecyclerViewGONERecyclerViewVISIBLE = View.VISIBLE;

            }

            if (oActive) {

                oActiveProgressBarVISIBLEProgressBarGONE = View.VISIBLE;

            } else {

                oActiveProgressBarVISIBLEProgressBarGONE = View.GONE;

            }

        }

        // Example: after setActive(false) the flags hold 0x1, so the list becomes VISIBLE and the
        // progress bar GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            recyclerView.setVisibility(oActiveRecyclerViewGONERecyclerViewVISIBLE);

            progressBar.setVisibility(oActiveProgressBarVISIBLEProgressBarGONE);

        }

    }

    static {

        viewIds.put(R.id.custom_toolbar_container, 3);

    }

}
