package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.workout.MidaZoExerciseFragment;

import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import app.dialog.BaseDialogFragment;

import utils.ResourceUtils;

import app.binding.RestTimerBase;

import sound.TimerBeep;

/**
 * Counts down a rest period and beeps through the final warning seconds. The countdown ending and
 * the Done button both post the same empty result.
 */
public class RestTimeDialog extends BaseDialogFragment {
    private RestTimerBase binding;
    private CountDownTimer timer;
    private MidaZoExerciseFragment listener;
    private int initialSeconds;
    /**
     * Updated on every tick, so a timer cancelled in onPause resumes from where it stopped when onResume
     * starts it again.
     */
    private int millisUntilFinished;
    private int remainingSeconds;

    public RestTimeDialog() {

    }

    public RestTimeDialog(int timeInSeconds, MidaZoExerciseFragment listener) {
        this.listener = listener;
        this.initialSeconds = timeInSeconds;
        this.millisUntilFinished = this.initialSeconds * 1000;
    }

    private void submitResult() {
        cancelTimer();
        // Posts all result values as null and false, whether the user tapped Done or the time ran
        // out.
        listener.postExerciseResult(null, null, null, false);
        dismiss();
    }

    private void onRetryClicked(View view) {
        cancelTimer();
        // Retry always restarts from the full initial duration, not from the remaining time.
        millisUntilFinished = initialSeconds * 1000;
        startTimer();
    }

    private void onDoneClicked(View view) {
        submitResult();
    }

    private void setupViews() {
        binding.timerText.setText(String.valueOf(initialSeconds));
        binding.titleText.setText(translateModel.getmMidaZoRestTimeDialogTitle());
        binding.actionRightButton.setText(translateModel.getmMidaZoRestTimeDialogActionRight());

        binding.restartButton.setOnClickListener(view -> onRetryClicked(view));
        binding.actionRightButton.setOnClickListener(view -> onDoneClicked(view));

        // The bar's maximum is the full duration in milliseconds, so progress falls from full to
        // empty as ticks arrive.
        binding.progressBar.setMax(initialSeconds * 1000);

        startTimer();
    }

    private void startTimer() {
        // Gives the number of final seconds that beep. It is reset each time the timer starts.
        remainingSeconds = ((BaseActivity) requireActivity()).getEndingTimerWarningDuration();

        // The extra 500 ms keeps the first displayed value at the full count; for 30 s the first
        // tick shows 30500 / 1000 = 30. Ticks come every 50 ms, which is fine enough to catch each
        // whole second.
        timer = new CountDownTimer(millisUntilFinished + 500, 50) {
            @Override
            public void onTick(long millis) {
                binding.timerText.setText(String.valueOf((int) millis / 1000));
                binding.progressBar.setProgress((int) millis);
                millisUntilFinished = (int) millis;

                // Beep once per second during the final warning seconds, with a different tone at zero
                if (remainingSeconds == millis / 1000) {
                    if (remainingSeconds > 0) {
                        TimerBeep.play(true);
                    } else if (remainingSeconds == 0) {
                        TimerBeep.play(false);
                    }

                    // Decrementing makes each second beep only once, even though many 50 ms ticks
                    // share the same second. With a warning of 3, the beeps come at 3, 2 and 1,
                    // then the other tone at 0.
                    remainingSeconds--;
                }
            }

            // Runs the same path as Done, so the listener is notified whether the user acts or
            // not.
            @Override
            public void onFinish() {
                submitResult();
            }
        };
        timer.start();
    }

    private void cancelTimer() {
        // The null check and reset make repeated calls safe, as happens when submitResult follows
        // onPause.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // Stops the countdown before the fragment is paused.
    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }


    // Binds the views and restarts the countdown from the remaining time.
    @Override
    public void onResume() {
        super.onResume();
        setupViews();
    }

    // Makes the dialog window transparent and full screen.
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(ResourceUtils.getColor(requireActivity(), R.color.transparent));
    }

    // Inflates the dialog layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored by the system without its workout screen, which shows the rest again when it
        // reloads the current step.
        if (listener == null) dismissAllowingStateLoss();
        binding = DataBindingUtil.inflate(inflater, R.layout.workout_mode_rest_time_dialog, container, false);
        return binding.getRoot();
    }
}
