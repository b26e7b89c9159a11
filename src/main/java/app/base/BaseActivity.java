/*
 * Base activity that the app's screens extend. It injects the activity's preferences and event bus
 * in onCreate, subscribes to that bus and a connectivity broadcast receiver only between onStart
 * and onStop, and exposes typed getters and setters over fixed preference keys. It also wraps
 * Google sign-in: initGoogleSignIn builds the client, startGoogleSignIn launches it, and
 * onSignInResult reports back through the SignInCallback set by setCallback. The logout paths
 * clear stored user data and restart at the welcome screen with a fresh task.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.leanondigital.bgainzlifestyle.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import preferences.Preferences;
import callbacks.SignInCallback;
import logging.Logger;
import utils.ToastUtils;
import utils.KeyboardUtils;
import signin.GoogleSignInStatus;
import component.ComponentHolder;
import modules.ActivityModule;
import events.BillingErrorEvent;
import events.LogoutEvent;
import config.AppConfig;
import events.AppEvent;
import service.ServiceUnavailableEvent;

import us.obvetra.app.MainApplication;
import us.obvetra.app.chat.ui.activities.ChatActivity;
import us.obvetra.app.core.api.models.base.ClientPinModel;
import us.obvetra.app.core.fcm.FirebaseService;
import us.obvetra.app.core.ui.activities.MainActivity;
import us.obvetra.app.forgottenPassword.ui.activities.ForgottenPasswordActivity;
import us.obvetra.app.instruction.ui.activities.InstructionActivity;
import us.obvetra.app.serviceUnavailable.ui.activities.ServiceUnavailableActivity;
import us.obvetra.app.signIn.ui.activities.SignInActivity;
import us.obvetra.app.signUp.ui.activities.SignUpActivity;
import us.obvetra.app.update.ui.activities.UpdateActivity;
import us.obvetra.app.upgrade.ui.activities.UpgradeActivity;
import us.obvetra.app.welcome.api.models.TranslateModel;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until initGoogleSignIn runs, and startGoogleSignIn reads it without a check, so
     * initialization must come first.
     */
    protected GoogleSignInClient googleSignInClient;

    protected GoogleSignInOptions googleSignInOptions;

    /**
     * Typed as AppConfig but used as the event bus: onStart registers this activity as a
     * subscriber and onStop unregisters it.
     */
    @Inject
    public AppConfig eventBus;

    @Inject
    public Preferences preferences;

    /**
     * Read once from MainApplication when the activity is constructed, not on each use.
     */
    public TranslateModel translateModel;

    /**
     * Receives Google sign-in results; it must be set through setCallback before a sign-in result
     * arrives or onSignInResult dereferences null.
     */
    public SignInCallback callback;

    /**
     * Overwritten by each showFragment call, so it only ever refers to the most recent
     * transaction.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Guards against registering the receiver twice and against unregistering it when it is not
     * registered, which would throw.
     */
    private boolean receiverRegistered;

    /**
     * Set on a disconnect and cleared on the next connect; since onStop does not reset it, a drop
     * seen before a stop still counts after the following start.
     */
    private boolean connectionLost;

    private final ActivityResultLauncher<Intent> signInLauncher;

    /**
     * The launcher is registered in the constructor because AndroidX only allows activity-result
     * registration before the activity reaches STARTED.
     */
    public BaseActivity() {
        new Gson();
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignInResult);
        translateModel = MainApplication.getTranslateModel();
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED reach the callback; any other result code is dropped
     * silently. On OK, the account task is passed on unresolved, so the callback must check
     * whether it succeeded.
     */
    private void onSignInResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Task<GoogleSignInAccount> googleAccount = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            callback.onGoogleSignInResult(GoogleSignInStatus.OK, googleAccount);
        } else if (result.getResultCode() == RESULT_CANCELED) {
            callback.onGoogleSignInResult(GoogleSignInStatus.CANCELED, null);
        }
    }

    /**
     * Reads the stored duration, defaulting to 5 when nothing has been saved or after
     * clearUserData clears the preferences.
     */
    public int getEndingTimerWarningDuration() {
        return preferences.getInt("endingTimerWarningDuration", 5);
    }

    public int getIntroTimerWarningDuration() {
        return preferences.getInt("introTimerWarningDuration", 5);
    }

    public int getMidaZoBeepIndex() {
        return preferences.getInt("midaZoBeepIndex", 0);
    }

    public boolean isMidaZoInstructionSeen() {
        return preferences.getBoolean("midaZoInstructionSeen", false);
    }

    public boolean isMidaZoSoundState() {
        return preferences.getBoolean("midaZoSoundState", true);
    }

    /**
     * Depends on initGoogleSignIn having set googleSignInClient; the result comes back through
     * onSignInResult.
     */
    public void startGoogleSignIn() {
        signInLauncher.launch(googleSignInClient.getSignInIntent());
    }

    /**
     * Rebuilds the client first so sign-out works even if initGoogleSignIn was never called on
     * this instance; completion is only logged.
     */
    public void signOutGoogle() {
        initGoogleSignIn();
        googleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Logger.info("googleSignOut onComplete ");

                    }
                });
    }

    /**
     * Requests an ID token for the web client id in resources plus the user's email, then creates
     * the client from those options.
     */
    public void initGoogleSignIn() {
        GoogleSignIn.getLastSignedInAccount(this);
        this.googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        this.googleSignInClient = GoogleSignIn.getClient(this, this.googleSignInOptions);
    }

    /**
     * Returns false here; the method is public and non-final, so a subclass can override it.
     */
    public boolean isAuthRequired() {
        return false;
    }

    /**
     * Treats the user as signed in exactly when the session holds a non-null access token.
     */
    public boolean isLoggedIn() {
        return MainApplication.getSession().getAccessToken() != null;
    }

    public boolean isProgramLogged() {
        return preferences.getBoolean("isProgramLogged", false);
    }

    public boolean isShowInstruction() {
        return preferences.getBoolean("isShowInstruction", true);
    }

    public boolean isWelcomeMessageSeen() {
        return preferences.getBoolean("isWelcomeMessageSeen", false);
    }

    /**
     * Captures the two "seen" flags before clearUserData wipes the preferences, then writes them
     * back so the user does not see those intros again. It also stores isShowInstruction as false
     * instead of letting it fall back to its true default.
     */
    public void logout() {
        final boolean isWelcomeMessageSeen = isWelcomeMessageSeen();
        final boolean isMidaZoInstructionSeen = isMidaZoInstructionSeen();

        FirebaseService.unsubscribeInBackground();
        clearUserData();

        preferences.putBoolean("isShowInstruction", false);
        setWelcomeMessageSeen(isWelcomeMessageSeen);
        setMidaZoInstructionSeen(isMidaZoInstructionSeen);

        signOutGoogle();

        startWelcomeActivity();
    }

    /**
     * Called by networkReceiver on every DISCONNECTED broadcast, including repeated ones.
     */
    public abstract void onNetworkDisconnected();

    /**
     * Runs only after a drop has been seen; it dismisses the KeyboardUtils singleton if one
     * exists.
     */
    public void onNetworkConnected() {
        if (KeyboardUtils.getInstance() != null) {
            KeyboardUtils.getInstance().dismiss();
        }
    }

    private void handleBillingError(final BillingErrorEvent event) {
        showErrorToast(event.getMessage());
    }

    /**
     * The start methods that take a finish flag follow the same rule: when it is true, this
     * activity closes after launching the next, so Back will not return here.
     */
    public void startChatActivity(final boolean finish) {
        startActivity(new Intent(this, ChatActivity.class));
        if (finish) {
            finish();
        }
    }

    public void startForgottenPasswordActivity(final boolean finish) {
        startActivity(new Intent(this, ForgottenPasswordActivity.class));
        if (finish) {
            finish();
        }
    }

    /**
     * Uses add rather than replace, so earlier fragments in the container stay beneath. A null
     * name leaves the fragment off the back stack, so Back will not remove it. The commit runs
     * asynchronously, and commit throws if the activity state has already been saved.
     */
    public void showFragment(Fragment fragment, String fragmentName, int containerId) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerId, fragment);
        if (fragmentName != null) {
            fragmentTransaction.addToBackStack(fragmentName);
        }
        fragmentTransaction.commit();
    }

    public void startInstructionActivity(final boolean finish) {
        startActivity(new Intent(this, InstructionActivity.class));
        if (finish) {
            finish();
        }
    }

    public void startMainActivity(final boolean finish) {
        startActivity(new Intent(this, MainActivity.class));
        if (finish) {
            finish();
        }
    }

    /**
     * Always finishes this activity; NEW_TASK with CLEAR_TOP brings back an existing instance and
     * drops the activities above it.
     */
    public void startServiceUnavailableActivity() {
        final Intent intent = new Intent(this, ServiceUnavailableActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * CLEAR_TOP reuses a SignInActivity already in the task and removes the activities above it.
     */
    public void startSignInActivity(final boolean finish) {
        final Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    public void startSignUpActivity(final boolean finish) {
        startActivity(new Intent(this, SignUpActivity.class));
        if (finish) {
            finish();
        }
    }

    /**
     * Always finishes, unlike the start methods that take a finish flag.
     */
    public void startUpdateActivity() {
        startActivity(new Intent(this, UpdateActivity.class));
        finish();
    }

    public void startUpgradeActivity(final boolean finish) {
        startActivity(new Intent(this, UpgradeActivity.class));
        if (finish) {
            finish();
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the current task before the welcome screen starts,
     * so finish is not needed. The intent uses the application context, which is why NEW_TASK is
     * present.
     */
    public void startWelcomeActivity() {
        final Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void setChatNewMessagesState(final boolean state) {
        preferences.putBoolean("chatNewMessagesState", state);
    }

    public void setEndingTimerWarningDuration(int duration) {
        preferences.putInt("endingTimerWarningDuration", duration);
    }

    public void setIntroTimerWarningDuration(int duration) {
        preferences.putInt("introTimerWarningDuration", duration);
    }

    public void setProgramLogged(boolean logged) {
        preferences.putBoolean("isProgramLogged", logged);
    }

    public void setWelcomeMessageSeen(boolean welcomeSeen) {
        preferences.putBoolean("isWelcomeMessageSeen", welcomeSeen);
    }

    public void setMidaZoBeepIndex(int index) {
        preferences.putInt("midaZoBeepIndex", index);
    }

    /**
     * MAIN thread mode already delivers on the UI thread, where runOnUiThread runs the action
     * immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingErrorEvent(BillingErrorEvent event) {
        this.runOnUiThread(() -> handleBillingError(event));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs right after super.onCreate, so preferences and eventBus are null before
        // this point. Getters called from a subclass constructor or field initializer would fail.
        super.onCreate(savedInstanceState);
        ComponentHolder.getInstance()
                .module(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No thread mode is given, so this runs on whichever thread posted the event; it only logs.
     */
    @Subscribe
    public void onEventBus(AppEvent event) {
        Logger.debug("onEventBus");
    }

    /**
     * Logs out whichever BaseActivity is started and subscribed when the event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(final LogoutEvent event) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                logout();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceUnavailableEvent(ServiceUnavailableEvent event) {
        runOnUiThread(this::startServiceUnavailableActivity);
    }

    /**
     * Both registrations are guarded, so repeated onStart calls without an onStop in between do
     * not register twice.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(this.networkReceiver, filter);
            receiverRegistered = true;
        }

    }

    /**
     * Unregistering from the bus happens before super.onStop, so no bus event reaches this
     * activity once stopping begins.
     */
    @Override
    public void onStop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        super.onStop();

        if (receiverRegistered) {
            unregisterReceiver(networkReceiver);
            receiverRegistered = false;
        }
    }

    public void setMidaZoInstructionSeen(boolean seen) {
        preferences.putBoolean("midaZoInstructionSeen", seen);
    }

    public void setMidaZoSoundState(boolean state) {
        preferences.putBoolean("midaZoSoundState", state);
    }

    public void setCallback(SignInCallback callback) {
        this.callback = callback;
    }

    protected void showErrorToast(final String errorMessage) {
        runOnUiThread(() -> showToast(errorMessage));
    }

    /**
     * Removes the current pin from the client-pin model before clearing preferences, then hands
     * that same model back to MainApplication. The application object's copy therefore keeps
     * everything except the current pin.
     */
    public void clearUserData() {
        final ClientPinModel clientPinModel = MainApplication.getClientPin();
        clientPinModel.removeCurrentPin();
        preferences.clear();
        MainApplication.setClientPin(clientPinModel);
    }

    // Notifies subclasses when the connection drops and when it comes back after a drop.
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Looks up the "networkInfo" extra by scanning the keys. A DISCONNECTED state always
            // fires the callback, while CONNECTED fires only after a recorded drop; any other
            // state fires neither.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    if (key.equals("networkInfo")) {
                        NetworkInfo info = (NetworkInfo) extras.get(key);
                        if (info != null) {
                            String state = info.getState().name();
                            if (state.equals(NetworkInfo.State.DISCONNECTED.toString())) {
                                connectionLost = true;
                                onNetworkDisconnected();
                            }
                            // This check runs after the DISCONNECTED branch on the same broadcast.
                            // A CONNECTED broadcast with no earlier drop, such as one received
                            // right after registration, is ignored.
                            if (state.equals(NetworkInfo.State.CONNECTED.toString()) && connectionLost) {
                                connectionLost = false;
                                onNetworkConnected();
                            }
                        }
                    }
                }
            }
        }
    };

    private static void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * Unlike logout, this does not restore the "seen" flags or write isShowInstruction, so all of
     * them fall back to whatever the cleared preferences yield.
     */
    public void logoutAndRestart() {
        FirebaseService.unsubscribeInBackground();
        clearUserData();
        signOutGoogle();
        startWelcomeActivity();
    }

    public boolean isChatNewMessagesState() {
        return preferences.getBoolean("chatNewMessagesState", false);
    }
}
