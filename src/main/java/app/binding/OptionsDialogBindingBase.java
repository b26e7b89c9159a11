/*
 * Base binding for a sound-options dialog: header and footer includes, a RadioGroup of options
 * with its title, and a sound switch with its label.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_sound_options. buttonBinding/buttons hold the custom_dialog_footer include and
 * textBinding/header the custom_dialog_header include.
 */
public abstract class OptionsDialogBindingBase extends ViewDataBinding {
    /**
     * Both names in each pair point at the same include binding, so code using either name reaches
     * one object; the constructor assigns each pair from a single argument.
     */
    public final ButtonBinding buttonBinding, buttons;
    public final DialogHeaderBinding textBinding, header;
    public final RadioGroup optionsLayout;
    public final TextView chooseTitle;
    public final SwitchCompat soundSwitch;
    public final TextView soundSwitchTitle;

    protected OptionsDialogBindingBase(Object bindingComponent, View root, int localFieldCount
        , ButtonBinding footer
        , DialogHeaderBinding header
        , RadioGroup optionRg
        , TextView optionsTitleTv
        , SwitchCompat videoSoundSwitch
        , TextView videoSoundTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBinding = footer;
        this.buttons = footer;
        this.textBinding = header;
        this.header = header;
        // optionRg, optionsTitleTv, videoSoundSwitch and videoSoundTv are exposed as
        // optionsLayout, chooseTitle, soundSwitch and soundSwitchTitle.
        this.optionsLayout = optionRg;
        this.chooseTitle = optionsTitleTv;
        this.soundSwitch = videoSoundSwitch;
        this.soundSwitchTitle = videoSoundTv;
    }
}
