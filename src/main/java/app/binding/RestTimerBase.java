/*
 * Base binding for a rest timer panel: countdown text, a progress bar, a restart icon, a
 * right-hand action text, a title and the ConstraintLayout wrapper.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RestTimerBase extends ViewDataBinding {
    public final TextView timerText;
    public final ImageView restartButton;
    public final ProgressBar progressBar;
    public final TextView actionRightButton;
    public final TextView titleText;
    public final ConstraintLayout wrapper;

    protected RestTimerBase(Object bindingComponent, View root, int localFieldCount
        , TextView counterTv
        , ImageView resetIv
        , ProgressBar restProgressBar
        , TextView skipTv
        , TextView titleTv
        , ConstraintLayout wrapper
    ) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names differ from the field names: counterTv is timerText, resetIv is
        // restartButton, skipTv is actionRightButton and restProgressBar is progressBar.
        this.timerText = counterTv;
        this.restartButton = resetIv;
        this.progressBar = restProgressBar;
        this.actionRightButton = skipTv;
        this.titleText = titleTv;
        this.wrapper = wrapper;
    }
}
