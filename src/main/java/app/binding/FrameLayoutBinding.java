package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a bare FrameLayout root with no variables. Its only dirty bit is the initial rebind.
 */
public class FrameLayoutBinding extends SimpleFrameBinding {

    private static final ViewDataBinding.i_2 includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    public FrameLayoutBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private FrameLayoutBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameView.setTag(null);
        N(root);
        // Sets bit 1, so z() reports pending work until the first o() clears it.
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
        // Nothing to bind, so the pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
