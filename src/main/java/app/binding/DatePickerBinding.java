package app.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a date picker screen. toolbar and toolbar1 are nested bindings of two toolbar layouts, and
 * both are non-null.
 */
public abstract class DatePickerBinding extends ViewDataBinding {
    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , SecondaryToolbarBinding toolbar1
        , DatePicker picker
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbar1 = toolbar1;
        this.picker = picker;
    }
    // fields
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SecondaryToolbarBinding toolbar1;
    @NonNull
    public final DatePicker picker;
}
