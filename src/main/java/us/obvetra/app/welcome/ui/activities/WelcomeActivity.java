/*
 * Drives the launch screen: it shows a splash image and then decides where the user goes next. On
 * resume or reconnect, it shows a SplashFragment when auth is required and no PIN is stored;
 * otherwise it checks the saved session and asks the injected presenter to refresh the token or
 * log in. The presenter answers through SignInRouter callbacks, which hop to the UI thread. The
 * welcome callback starts billing, and the purchase query ends in navigateAfterDelay choosing the
 * update, instruction, auth or sign-in route. A fetched user profile finally opens MainActivity.
 */
package us.obvetra.app.welcome.ui.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.leanondigital.bgainzlifestyle.R;

import java.security.MessageDigest;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.billing.BillingListener;
import app.billing.BillingManager;
import app.di2.AppComponent;
import app.binding.WelcomeActivityBinding;
import modules.ActivityModule;
import fragments.SplashFragment;
import utils.KeyboardUtils;
import logging.Logger;
import app.di.repository.RepositoryModule;
import signin.presenter.SignInRouter;
import signin.presenter.SignInView;
import utils.AppUtils;
import utils.NetworkUtils;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.fcm.FirebaseService;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.payment.api.models.postModels.VerifyPaymentPostModel;
import us.obvetra.app.profile.api.models.response.fetchUser.FetchUserModel;
import us.obvetra.app.signIn.api.models.post.refreshToken.RefreshTokenPostModel;
import us.obvetra.app.signIn.api.models.response.signIn.OauthResponseModel;

public class WelcomeActivity extends BaseActivity implements SignInRouter, BillingListener {

    /**
     * Set by the component's inject(this) in onCreate or by WelcomeActivityPresenterInjector; it
     * is package-private so that class can assign it.
     */
    @Inject
    SignInView presenter;

    /**
     * Null until onBillingRestored runs, which is why releaseBilling and isBillingReady check for
     * null first.
     */
    public BillingManager billingManager;

    private WelcomeActivityBinding binding;

    /**
     * Kept so the fragment is created at most once across onResume and onNetworkConnected, and so
     * hideSplashFragment can close it.
     */
    private SplashFragment splashFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        // Injection must finish before onResume, because onResume and the session checks call
        // presenter.
        AppComponent.builder()
                .activityModule(new ActivityModule(this))
                .repositoryModule(new RepositoryModule(this))
                .build()
                .inject(this);

        setupSplashScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Billing is released only when Google Play services are available, and releaseBilling
        // also skips a manager that was never created.
        if (AppUtils.isGmsAvailable(getBaseContext())) {
            releaseBilling();
        }

        presenter.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (NetworkUtils.isConnected()) {
            // When auth is required and either no pin model is stored or its PIN is empty, only
            // the splash fragment is shown and the session is not checked.
            if (this.isAuthRequired() && (MainApplication.getPinModel() == null || MainApplication.getPin().isEmpty())) {
                if (splashFragment == null) {
                    showFragment(splashFragment = new SplashFragment(this), null, R.id.frame_layout);
                }
            } else {
                checkSessionAndProceed();
            }
        }
    }

    /**
     * Goes straight to the presenter's login step unless a logged-in user has stored auth data
     * whose token is invalid. In that case it first asks for a refresh with the stored refresh
     * token. Any exception is logged rather than thrown, so nothing navigates after a failure
     * here.
     */
    private void checkSessionAndProceed() {
        try {
            if (this.isLoggedIn() && MainApplication.getAuthData().isSetData()) {
                if (!MainApplication.getAuthData().isValidToken()) {
                    presenter.refreshToken(new RefreshTokenPostModel(MainApplication.getAuthData().getRefreshToken()));
                } else {
                    presenter.onLoginClicked();
                }
            } else {
                presenter.onLoginClicked();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Offline calls are ignored; onNetworkConnected reruns the same gate once the network returns.
     */
    public void retrySessionIfOnline() {
        if (NetworkUtils.isConnected()) {
            checkSessionAndProceed();
        }
    }

    private void releaseBilling() {
        if (billingManager != null) {
            billingManager.destroy();
        }
    }

    private void initBillingManager() {
        Logger.log("initGmsBillingManager");
        billingManager = new BillingManager(this);
    }

    private boolean isBillingReady() {
        return (billingManager != null && billingManager.isReady());
    }

    /**
     * Compares the installed versionCode with the version code string in translateModel, and a
     * null or empty string counts as up to date. For example, installed 41 against "42" gives
     * true, while against "41" it gives false. A missing package info is logged and also counts as
     * up to date.
     */
    private boolean isAppOutdated() {
        try {
            final PackageInfo info = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), PackageManager.GET_META_DATA);
            return translateModel.getmVersionCode() != null
                    && !translateModel.getmVersionCode().equals("")
                    && info.versionCode < Integer.parseInt(translateModel.getmVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
        }
        return false;
    }

    private void navigateAfterDelay() {
        // Posting to the main looper, even with a zero delay, runs the routing as a later message
        // instead of inside the caller. The outdated check comes first and returns early, so
        // neither instructions nor sign-in open for an outdated install.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAppOutdated()) {
                    startUpdateActivity();
                    return;
                }
                if (isShowInstruction()) {
                    startInstructionActivity(true);
                } else {
                    if (isLoggedIn()) {
                        presenter.onAuthRequested();
                    } else {
                        startSignInActivity(true);
                    }
                }
            }
        }, 0
        );
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();

        // Uses the same gate as onResume, so regaining the network either shows the splash
        // fragment once or resumes the session check.
        if (this.isAuthRequired() && (MainApplication.getPinModel() == null || MainApplication.getPin().isEmpty())) {
            if (splashFragment == null) {
                showFragment(splashFragment = new SplashFragment(this), null, R.id.frame_layout);
            }
        } else {
            checkSessionAndProceed();
        }
    }

    @Override
    public void onNetworkDisconnected() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    public void showMessage(String message) {
        showErrorToast(message);
    }

    @Override
    public void onSignedIn() {
        runOnUiThread(this::hideSplashFragment);
    }

    @Override
    public void showUserProfile(FetchUserModel user) {
        runOnUiThread(() -> onUserFetchedOnUi(user));
    }

    @Override
    public void onBillingReady() {
        Logger.log("onBillingClientSetupFinished");
        Logger.log("isReadyBilling(): %s", isBillingReady());
        // When billing is not ready, navigation still goes ahead, without a purchase query.
        if (isBillingReady()) {
            billingManager.queryPurchases();
        } else {
            Logger.log("Google isReadyBilling fail:");
            navigateOnUiThread();
        }
    }

    @Override
    public void onPurchasesLoaded(List<Purchase> purchases) {
        Logger.log("onQueryPurchasesResponse");

        // A null or empty purchase list leaves nothing to verify, so routing starts at once.
        if (purchases == null || purchases.size() == 0) {
            navigateOnUiThread();
        } else {
            Logger.log("onQueryPurchasesResponse purchases.size(): %s", purchases.size());
            // Only purchases whose getPurchaseState() equals PURCHASED and whose isAcknowledged() is
            // false are verified, using getPurchaseToken() and the first element of getSkus().
            // Navigation below does not wait for these calls.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    presenter.verifyPayment(new VerifyPaymentPostModel(purchase.getPurchaseToken(), purchase.getSkus().get(0)));
                }
            }
            navigateOnUiThread();
        }
    }

    @Override
    public void showWelcome() {
        runOnUiThread(this::onBillingRestored);
    }

    @Override
    public void onOauthSuccess(OauthResponseModel model) {
        runOnUiThread(() -> onOauthSucceededOnUi(model));
    }

    @Override
    public void showSignInForm() {
        Logger.log("responseOnSuccessVerifyPayment");
        // onPurchasesLoaded already navigated without waiting for this answer; navigating here
        // again would open the next screen twice.
    }

    @Override
    public void showForgotPassword() {
        // This presenter callback only hides the keyboard here.
        onNetworkDisconnected();
    }

    @Override
    public void showRegister() {
        logout();
    }

    private void hideSplashFragment() {
        // close() is called only when isVisible() returns true.
        if (splashFragment != null && splashFragment.isVisible()) {
            splashFragment.close();
        }
    }

    private void onUserFetchedOnUi(FetchUserModel user) {
        // The user is saved and the push subscription started before MainActivity opens.
        MainApplication.saveUser(user);
        FirebaseService.subscribeInBackground();

        Bundle bundle = getIntent().getExtras();
        // Any extras this activity was launched with are forwarded to MainActivity and this
        // activity finishes; otherwise the inherited startMainActivity is used.
        if (getIntent().getExtras() != null) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            startMainActivity(true);
        }
    }

    private void onOauthSucceededOnUi(OauthResponseModel model) {
        MainApplication.saveOauth(model);
        // With the new tokens saved, it continues with the presenter's login step.
        presenter.onLoginClicked();
    }

    private void onBillingRestored() {
        // Refreshed before billing starts, because every billing callback path ends in
        // isAppOutdated, which reads this model.
        translateModel = MainApplication.getTranslateModel();
        initBillingManager();
    }

    private void routeAfterPaymentVerified() {
        navigateOnUiThread();
    }

    private void navigateOnUiThread() {
        runOnUiThread(this::navigateAfterDelay);
    }

    private void setupSplashScreen() {
        // Reads translateModel during onCreate, so the inherited field must already be set by
        // then.
        binding.textPoweredBy.setText(translateModel.getmWelcomeActivityPoweredBy());
        Glide.with(this).load(R.drawable.splash_screen_bg).transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) { }

            // Crops the image from the top to a 9:16 area of its full width
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // Integer division runs before the multiply. A width of 1080 gives 1080 / 9 = 120,
                // times 16 = 1920 rows. A width of 1000 gives 111 * 16 = 1776, slightly less than
                // an exact 9:16.
                return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getWidth() / 9 * 16);
            }

        }).into(binding.imageSplash);
    }
}
