package viewutils;

import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Input-type and IME set-up for the app's text fields. applyDefaults (also named setUp and
 * configure) keeps the field's input type (set by its layout) and adds the app's IME behaviour:
 * the keyboard never takes the whole screen nor replaces the field with its own extract editor,
 * so the screen's hints, counters and buttons stay in view. The e-mail and password set-ups add
 * their input types on top.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static void applyDefaults(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setImeOptions(editText.getImeOptions()
                | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_FLAG_NO_FULLSCREEN);
    }

    public static void setUp(EditText editText) {
        applyDefaults(editText);
    }

    public static void configure(EditText editText) {
        applyDefaults(editText);
    }

    /**
     * A single-line e-mail field, without auto-correction, whose IME action moves to the next field.
     */
    public static void setupEmailInput(EditText editText) {
        if (editText == null) {
            return;
        }
        applyDefaults(editText);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setImeOptions((editText.getImeOptions() & ~EditorInfo.IME_MASK_ACTION) | EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * A masked single-line password field whose IME action is Done. The password input type
     * switches a TextView to a monospace typeface; the field keeps the typeface it had.
     */
    public static void setupPasswordInput(EditText editText) {
        if (editText == null) {
            return;
        }
        applyDefaults(editText);
        Typeface typeface = editText.getTypeface();
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setTypeface(typeface);
        editText.setImeOptions((editText.getImeOptions() & ~EditorInfo.IME_MASK_ACTION) | EditorInfo.IME_ACTION_DONE);
    }
}
