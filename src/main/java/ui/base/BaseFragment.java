package ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.framework.CastContext;
import com.leanondigital.bgainzlifestyle.R;

import app.base.BaseActivity;

import logging.Logger;

import toasts.ToastUtils;

import browser.BrowserFragment;

import java.util.Calendar;

import auth.SignInCallback;

import org.greenrobot.eventbus.Subscribe;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.customs.browser.CustomBrowserBundleModel;
import us.obvetra.app.welcome.api.models.TranslateModel;

import events.AppConfig;
import events.AppEvent;

/**
 * Event-bus registration spans I3 to J3; the helpers below cast p4() to BaseActivity, which throws
 * ClassCastException for any other type.
 */
public abstract class BaseFragment extends Fragment {
    public Calendar calendar = Calendar.getInstance();
    protected FragmentTransaction transaction;
    protected TranslateModel translateModel = MainApplication.getTranslateModel();

    private static void logMessage(final String msg) {
        ToastUtils.show(msg);
    }

    @Override // androidx.fragment.app.Fragment
    public void I3() {
        super.I3();
        // Checked first so a repeated I3 never registers the same fragment twice; J3 likewise
        // unregisters only when registered.
        if (!AppConfig.getEventBus().isRegistered(this)) {
            AppConfig.getEventBus().register(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void J3() {
        if (AppConfig.getEventBus().isRegistered(this)) {
            AppConfig.getEventBus().unregister(this);
        }
        // Unregisters before super.J3 so no events are delivered during teardown.
        super.J3();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A filled background plus a clickable, focusable root stops touches from reaching views
        // drawn below this fragment.
        L2().setBackgroundColor(z2().getColor(R.color.background_color));
        L2().setClickable(true);
        L2().setFocusable(true);
    }

    public void setVideoItem(SignInCallback callback) {
        // Does nothing while X1() is null.
        if (X1() != null) {
            ((BaseActivity) p4()).setCallback(callback);
        }
    }

    public void requestPlayback() {
        if (X1() != null) {
            ((BaseActivity) p4()).startGoogleSignIn();
        }
    }

    public void requestPause() {
        if (X1() != null) {
            ((BaseActivity) p4()).initGoogleSignIn();
        }
    }

    /**
     * Unlike the setters above, this has no X1() check.
     */
    public boolean isPlaybackActive() {
        return ((BaseActivity) p4()).isAuthRequired();
    }

    public boolean isPlaybackPaused() {
        return ((BaseActivity) p4()).isProgramLogged();
    }

    public void setControlsVisible(final boolean visible) {
        if (X1() != null) {
            ((BaseActivity) p4()).startSignInActivity(visible);
        }
    }

    public void setFullscreenMode(final boolean enable) {
        if (X1() != null) {
            ((BaseActivity) p4()).startUpgradeActivity(enable);
        }
    }

    public void goBack() {
        p4().onBackPressed();
    }

    public void popBackStack() {
        p4().O0().W0();
    }

    public void openBrowser(final String title, String url, int container) {
        Fragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        // url must be non-null; its fixed host prefix is replaced by MainApplication.getBaseUrl()
        // before the browser fragment gets it.
        args.putParcelable("customBundleModel", new CustomBrowserBundleModel(url.replace("https://api.backend.example", MainApplication.getBaseUrl()), title, false, false));
        fragment.y4(args);
        replaceFragment(fragment, BrowserFragment.class.getSimpleName(), container);
    }

    public void replaceFragment(Fragment fragment, String tag, int container) {
        FragmentTransaction fragmentTransaction = p4().O0().m();
        // Kept in a field so the last started transaction stays reachable after this call.
        this.transaction = fragmentTransaction;
        fragmentTransaction.b(container, fragment);
        String backStackName = tag;
        // A null tag skips the g call; openBrowser always passes the BrowserFragment simple name.
        if (tag != null) {
            this.transaction.g(backStackName);
        }
        this.transaction.i();
    }

    @Subscribe
    public void onEventBus(AppEvent event) {
        Logger.logDebug("onEventBus");
    }

    public void setMuted(boolean flag) {
        ((BaseActivity) p4()).setProgramLogged(flag);
    }

    public void showToast(final String msg) {
        // Skipped when R2() is false; posting with runOnUiThread lets showToast be called from a
        // background thread.
        if (R2()) {
            p4().runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    BaseFragment.logMessage(msg);
                }
            });
        }
    }

    public void initCast() {
        // Any Exception from CastContext.g is logged and swallowed.
        try {
            CastContext.g(p4());
        } catch (Exception e) {
            Logger.logError(e);
        }
    }
}
