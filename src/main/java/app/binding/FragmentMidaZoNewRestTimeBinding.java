/*
 * Holds the views of a rest-time screen: an exercise indicator, an exercise-list bottom sheet, a
 * loading view, a skip text and a circular timer with its text and title. A subclass locates the
 * views and hands them to the protected constructor, which keeps each one in a public final field;
 * the class has no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.tankery.lib.circularseekbar.CircularSeekBar;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;
import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseListBottomSheet;

public abstract class FragmentMidaZoNewRestTimeBinding extends ViewDataBinding {
    public final CustomExerciseIndicator exerciseIndicator;
    public final CustomExerciseListBottomSheet exerciseListSheet;
    public final View loadingView;
    public final TextView skipButton;
    public final CircularSeekBar timerProgress;
    public final TextView timerText;
    public final TextView titleText;

    protected FragmentMidaZoNewRestTimeBinding(Object bindingComponent, View root, int localFieldCount
        , CustomExerciseIndicator exerciseIndicator
        , CustomExerciseListBottomSheet exerciseListSheet
        , View loadingView
        , TextView skipButton
        , CircularSeekBar timerProgress
        , TextView timerText
        , TextView titleText
    ) {
        // localFieldCount goes straight to ViewDataBinding, unchanged.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored one to one in the order declared. Three of them are TextView
        // (skipButton, timerText, titleText), so a subclass that passes those out of order still
        // compiles but fills the wrong fields.
        this.exerciseIndicator = exerciseIndicator;
        this.exerciseListSheet = exerciseListSheet;
        this.loadingView = loadingView;
        this.skipButton = skipButton;
        this.timerProgress = timerProgress;
        this.timerText = timerText;
        this.titleText = titleText;
    }
}
