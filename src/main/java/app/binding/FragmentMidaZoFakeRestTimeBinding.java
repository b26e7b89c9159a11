/*
 * Declares the fields of a rest-timer screen binding: a close button, an exercise indicator, an
 * overlay, a title and a circular timer with its text. Subclasses look up the views and pass them
 * to the protected constructor, which stores each one in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import us.obvetra.app.midaZoNew.ui.customs.CustomExerciseIndicator;

public abstract class FragmentMidaZoFakeRestTimeBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final CustomExerciseIndicator exerciseIndicator;
    public final View overlayView;
    public final TextView title;
    public final CircularSeekBar timerSeekBar;
    public final TextView timerText;

    protected FragmentMidaZoFakeRestTimeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView closeIv
        , CustomExerciseIndicator exerciseIndicator
        , View overlayView
        , TextView restTimerLabelTv
        , CircularSeekBar restTimerProgress
        , TextView restTimerProgressTv
    ) {
        // localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its
        // observed-field tracking from it.
        super(bindingComponent, root, localFieldCount);
        // Parameters map to fields by position, not by name: closeIv becomes closeButton,
        // restTimerLabelTv becomes title, restTimerProgress becomes timerSeekBar, and
        // restTimerProgressTv becomes timerText.
        this.closeButton = closeIv;
        this.exerciseIndicator = exerciseIndicator;
        this.overlayView = overlayView;
        this.title = restTimerLabelTv;
        this.timerSeekBar = restTimerProgress;
        this.timerText = restTimerProgressTv;
    }
}
