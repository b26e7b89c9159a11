/*
 * Base for dialogs that are shown full width and as tall as their content, on a rounded background
 * over a transparent window, and that back or an outside touch can't cancel. While started it is
 * registered with AppConfig.getDefault(), and its @Subscribe method logs each AppEvent delivered.
 * Subclasses get the shared translation model, a toast helper and shownBeside to find a host
 * fragment.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.leanondigital.bgainzlifestyle.R;

import org.greenrobot.eventbus.Subscribe;

import us.obvetra.app.MainApplication;
import us.obvetra.app.welcome.api.models.TranslateModel;

import config.AppConfig;
import events.AppEvent;
import logging.Logger;
import utils.ToastUtils;
import utils.ResourceUtils;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {

    protected TranslateModel translateModel = MainApplication.getTranslateModel();

    @Override
    public void onStart() {
        super.onStart();
        // Each guard keeps onStart and onStop from registering twice or unregistering an object
        // that isn't registered.
        if (!AppConfig.getDefault().isRegistered(this)) {
            AppConfig.getDefault().register(this);
        }
        // getDialog() is null when the fragment is not shown as a dialog, so the window is only
        // sized when one exists.
        if (getDialog() != null) {
            getDialog().getWindow()
                    .setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStop() {
        if (AppConfig.getDefault().isRegistered(this)) {
            AppConfig.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        view.setBackgroundColor(ResourceUtils.getColor(requireContext(), R.color.transparent));
        requireDialog().getWindow().getDecorView().getBackground().setAlpha(0);
        view.setBackground(ResourceUtils.getDrawable(requireContext(), R.drawable.base_dialog_rounded_corners));
    }

    /**
     * The last fragment of the given type beside this dialog in its fragment manager, or null. A
     * dialog that the system re-created finds its host this way.
     */
    protected <T> T shownBeside(Class<T> type) {
        T found = null;
        // The loop never stops early, so each later match replaces found.
        for (Fragment shown : getParentFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                found = type.cast(shown);
            }
        }
        return found;
    }

    protected void showMessage(String text) {
        ToastUtils.show(text);
    }

    @Subscribe
    public void onEventBus(AppEvent event) {
        Logger.log("onEventBus");
    }
}
