/*
 * Binds a pager layout that has a title text and a ViewPager2 inside a root RelativeLayout, and it
 * holds no data variables. The constructor maps four slots, passes slots 1 to 3 to the base
 * binding and keeps the root at slot 0. A single dirty bit tracks invalidation, which
 * executeBindings only clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.leanondigital.bgainzlifestyle.R;

public class FoodOptionsBinding extends BasePagerBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final RelativeLayout rootLayout;

    /**
     * Holds all bits until the constructor's invalidateAll stores 0x1, and any non-zero value
     * makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1;

    public FoodOptionsBinding(DataBindingComponent bindingComponent, View view) {

        // Four slots: the root at index 0, plus the three ids that the static block maps to 1, 2
        // and 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));

    }

    private FoodOptionsBinding(DataBindingComponent component, View view, Object[] args) {

        super(component, view, 0, (LinearLayout) args[1], (TextView) args[2], (ViewPager2) args[3]);

        rootLayout = (RelativeLayout) args[0];

        // The root was found by its tag, which is cleared once it is mapped.
        rootLayout.setTag(null);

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
        // No variables are declared, so every id returns false.
        return false;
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

        viewIds.put(R.id.food_option_root, 1);

        viewIds.put(R.id.food_option_title_tv, 2);

        viewIds.put(R.id.food_option_vp, 3);

    }

}
