package app.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a date picker screen. buttons and header are the nested bindings of the dialog footer and
 * header layouts, and both are non-null.
 */
public abstract class DatePickerBinding extends ViewDataBinding {
    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBinding buttons
        , DialogHeaderBinding header
        , DatePicker datePicker
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.header = header;
        this.datePicker = datePicker;
    }
    // fields
    @NonNull
    public final ButtonBinding buttons;
    @NonNull
    public final DialogHeaderBinding header;
    @NonNull
    public final DatePicker datePicker;
}
