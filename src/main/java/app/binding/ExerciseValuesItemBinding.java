/*
 * Abstract binding for an editable exercise row, holding the name, three input fields with unit
 * labels, a divider, an error line and one TextWatchers variable. Subclasses implement
 * setWatchers, and getWatchers reads back the stored field. Both inflate overloads end in the same
 * inflateInternal call; the shorter one supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leanondigital.bgainzlifestyle.R;

import a8.TextWatchers;

/**
 * Base of an editable exercise row: name, time, reps and weight inputs with their units, and an
 * error line. The watchers variable holds the inputs' texts, kept in step both ways.
 */
public abstract class ExerciseValuesItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView errorText;
    public final TextView exerciseName;
    public final EditText repsInput;
    public final TextView repsUnit;
    public final EditText timeInput;
    public final TextView timeUnit;
    public final EditText weightInput;
    public final TextView weightUnit;

    /**
     * Null until a subclass stores a value; it is protected so the concrete setWatchers can assign
     * it.
     */
    protected TextWatchers watchers;

    protected ExerciseValuesItemBinding(Object bindingComponent, View root, int localFieldCount
            , View divider
            , TextView errorText
            , TextView exerciseName
            , EditText repsInput
            , TextView repsUnit
            , EditText timeInput
            , TextView timeUnit
            , EditText weightInput
            , TextView weightUnit
            ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.errorText = errorText;
        this.exerciseName = exerciseName;
        this.repsInput = repsInput;
        this.repsUnit = repsUnit;
        this.timeInput = timeInput;
        this.timeUnit = timeUnit;
        this.weightInput = weightInput;
        this.weightUnit = weightUnit;
    }

    /**
     * Returns the field as it is, which is null if nothing has been stored.
     */
    public TextWatchers getWatchers() {
        return watchers;
    }

    /**
     * Abstract, so the concrete binding for item_values_exercise supplies the behaviour; nothing
     * in this class assigns watchers.
     */
    public abstract void setWatchers(TextWatchers watchers);

    public static ExerciseValuesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It takes the binding component as a plain Object and passes it to
     * inflateInternal with item_values_exercise; the three-argument overload is the route for the
     * default component.
     */
    @Deprecated
    public static ExerciseValuesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ExerciseValuesItemBinding>inflateInternal(inflater, R.layout.item_values_exercise, root, attachToRoot, bindingComponent);
    }

}
