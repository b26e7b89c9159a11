/*
 * Abstract binding base for a result screen: a title, a description, three field texts and a
 * submit button. It also has an exercise model variable that a subclass sets through
 * setExerciseModel and keeps in mExerciseModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import us.obvetra.app.core.ui.customs.CustomProgressButton;
import us.obvetra.app.midaZo.api.models.response.nextExercise.MidaZoExerciseModel;

public abstract class WorkoutResultBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView firstFieldText;
    public final TextView secondFieldText;
    public final CustomProgressButton submitButton;
    public final TextView thirdFieldText;
    public final TextView titleText;
    protected MidaZoExerciseModel mExerciseModel;

    /**
     * Five of the six view parameters are TextViews, in alphabetical order of the field names;
     * passing two of them swapped would compile but bind the wrong views.
     */
    protected WorkoutResultBinding(Object bindingComponent, View root, int localFieldCount
        , TextView descriptionText
        , TextView firstFieldText
        , TextView secondFieldText
        , CustomProgressButton submitButton
        , TextView thirdFieldText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.firstFieldText = firstFieldText;
        this.secondFieldText = secondFieldText;
        this.submitButton = submitButton;
        this.thirdFieldText = thirdFieldText;
        this.titleText = titleText;
    }

    /**
     * Each subclass decides how the model reaches the views.
     */
    public abstract void setExerciseModel(MidaZoExerciseModel exerciseModel);
}
