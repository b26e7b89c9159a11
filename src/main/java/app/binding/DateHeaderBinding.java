package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

/**
 * Binding for the date header row. The date line and date text sit in slots 1–2 and the
 * ConstraintLayout root in slot 0. There are no variables to bind.
 */
public class DateHeaderBinding extends ChatDateItemBinding {

    private static final ViewDataBinding.i_2 includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout container;

    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.date_line, 1);
        viewIdMap.put(R.id.date_tv, 2);
    }

    public DateHeaderBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private DateHeaderBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        N(root);
        B();
    }

    @Override
    public void B() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        K();
    }

    @Override
    public boolean z() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        // No bound expressions, so a pass just clears the flags, after which z() returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
