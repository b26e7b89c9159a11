package a8;

import androidx.databinding.ObservableField;

/**
 * The texts of an exercise row's time, reps and weight inputs. The row's binding shows them in the
 * inputs and writes typed text back into them, so the adapter reads what the user typed here.
 */
public class TextWatchers {

    public final ObservableField<String> time = new ObservableField<>();

    public final ObservableField<String> reps = new ObservableField<>();

    public final ObservableField<String> weight = new ObservableField<>();
}
