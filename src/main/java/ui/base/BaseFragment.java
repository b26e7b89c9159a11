package ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.framework.CastContext;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import logging.Logger;

import utils.ToastUtils;

import browser.BrowserFragment;

import java.util.Calendar;
import java.util.regex.Matcher;

import callbacks.SignInCallback;

import org.greenrobot.eventbus.Subscribe;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.customs.browser.CustomBrowserBundleModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

import config.AppConfig;
import events.AppEvent;

/**
 * Event-bus registration spans onStart to onStop; the helpers below cast requireActivity() to
 * BaseActivity, which throws ClassCastException for any other type.
 */
public abstract class BaseFragment extends Fragment {
    public Calendar calendar = Calendar.getInstance();
    protected FragmentTransaction transaction;
    protected TranslateModel translateModel = MainApplication.getTranslateModel();
    // The same table under the names the fragments read it by; set together with translateModel.
    protected TranslateModel appStrings = translateModel, strings = translateModel, translations = translateModel;

    private static void logMessage(final String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked first so a repeated onStart never registers the same fragment twice; onStop
        // likewise unregisters only when registered.
        if (!AppConfig.getEventBus().isRegistered(this)) {
            AppConfig.getEventBus().register(this);
        }
    }

    @Override
    public void onStop() {
        if (AppConfig.getEventBus().isRegistered(this)) {
            AppConfig.getEventBus().unregister(this);
        }
        // Unregisters before super.onStop so no events are delivered during teardown.
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A filled background plus a clickable, focusable root stops touches from reaching views
        // drawn below this fragment.
        getView().setBackgroundColor(getResources().getColor(R.color.background_color));
        getView().setClickable(true);
        getView().setFocusable(true);
    }

    public void setVideoItem(SignInCallback callback) {
        // Does nothing while getActivity() is null.
        if (getActivity() != null) {
            ((BaseActivity) requireActivity()).setCallback(callback);
        }
    }

    public void requestPlayback() {
        if (getActivity() != null) {
            ((BaseActivity) requireActivity()).startGoogleSignIn();
        }
    }

    public void requestPause() {
        if (getActivity() != null) {
            ((BaseActivity) requireActivity()).initGoogleSignIn();
        }
    }

    /**
     * Unlike the setters above, this has no getActivity() check.
     */
    public boolean isPlaybackActive() {
        return ((BaseActivity) requireActivity()).isAuthRequired();
    }

    public boolean isPlaybackPaused() {
        return ((BaseActivity) requireActivity()).isProgramLogged();
    }

    public void setControlsVisible(final boolean visible) {
        if (getActivity() != null) {
            ((BaseActivity) requireActivity()).startSignInActivity(visible);
        }
    }

    public void setFullscreenMode(final boolean enable) {
        if (getActivity() != null) {
            ((BaseActivity) requireActivity()).startUpgradeActivity(enable);
        }
    }

    public void goBack() {
        requireActivity().onBackPressed();
    }

    public void popBackStack() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public void openBrowser(final String title, String url, int container) {
        Fragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        // url must be non-null; its placeholder host (https://api.<name>.example) is replaced by
        // MainApplication.getBaseUrl() before the browser fragment gets it.
        args.putParcelable("customBundleModel", new CustomBrowserBundleModel(url.replaceFirst("^https://api\\.[a-z-]+\\.example", Matcher.quoteReplacement(MainApplication.getBaseUrl())), title, false, false));
        fragment.setArguments(args);
        replaceFragment(fragment, BrowserFragment.class.getSimpleName(), container);
    }

    public void replaceFragment(Fragment fragment, String tag, int container) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Kept in a field so the last started transaction stays reachable after this call.
        this.transaction = fragmentTransaction;
        fragmentTransaction.add(container, fragment);
        String backStackName = tag;
        // A null tag skips the addToBackStack call; openBrowser always passes the BrowserFragment simple name.
        if (tag != null) {
            this.transaction.addToBackStack(backStackName);
        }
        this.transaction.commit();
    }

    @Subscribe
    public void onEventBus(AppEvent event) {
        Logger.logDebug("onEventBus");
    }

    public void setMuted(boolean flag) {
        ((BaseActivity) requireActivity()).setProgramLogged(flag);
    }

    public void showToast(final String msg) {
        // Skipped when isAdded() is false; posting with runOnUiThread lets showToast be called from a
        // background thread.
        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    BaseFragment.logMessage(msg);
                }
            });
        }
    }

    public void initCast() {
        // Any Exception from CastContext.getSharedInstance is logged and swallowed.
        try {
            CastContext.getSharedInstance(requireActivity());
        } catch (Exception e) {
            Logger.logError(e);
        }
    }
}
