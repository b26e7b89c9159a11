/*
 * Lets the user pick a client PIN. onCreate builds a PinRequests from the app-level factories and
 * registers this fragment as its listener. onCreateView then fills the shared pins list with the
 * locally stored previous PINs and starts the server fetch, and PINs that arrive later are merged
 * in without duplicates. Choosing a row, or typing a PIN that is already listed, stores it as the
 * current PIN, removes the fragment and asks the activity to retry its session. Network callbacks
 * arrive off the UI thread and are passed back through the activity.
 */
package fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leanondigital.bgainzlifestyle.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogChoosePinBinding;
import app.binding.PinListBinding;
import app.pin.PinAdapter;
import app.pin.PinRequests;

import modules.ActivityModule;
import modules.AppConfigFactory;
import modules.AppModule;
import modules.GsonFactory;
import modules.OkHttpClientFactory;
import modules.RequestBuilderFactory;

import ui.base.BaseFragment;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.api.models.base.ClientPinModel;
import us.obvetra.app.welcome.api.models.application.ApplicationPinModel;
import us.obvetra.app.welcome.ui.activities.WelcomeActivity;

/**
 * The white-label client (PIN) picker WelcomeActivity shows while no client is bound. It lists the
 * clients used before on this device, then the server's (GET white-label/applications); the
 * "add PIN" text lets one type a PIN instead. The chosen client is stored with
 * MainApplication.setClientPin, the picker closes and the start path goes on.
 *
 * It shows before the server's text table may have arrived, so its few texts are fixed here.
 */
public class SplashFragment extends BaseFragment implements PinAdapter.PinActionListener, PinRequests.PinListener {

    private static final String ADD_PIN_TEXT = "Enter a PIN";
    private static final String UNKNOWN_PIN_TEXT = "Unknown PIN";
    private static final String LOAD_ERROR_TEXT = "The list of clients could not be loaded";

    /**
     * Set by the constructor or, after the system re-creates the fragment, in onCreate; the
     * callbacks below dereference it.
     */
    private WelcomeActivity activity;

    private PinListBinding binding;

    private PinAdapter adapter;

    private PinRequests requests;

    /** The clients listed: used before first, then the server's; one row per PIN. */
    private final List<ApplicationPinModel> pins = new ArrayList<>();

    public SplashFragment(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * For the system's re-creation: the host WelcomeActivity is taken when the picker is attached.
     */
    public SplashFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves activity null, so it is read from the host here; the
        // cast throws if the host is not a WelcomeActivity.
        if (activity == null) {
            activity = (WelcomeActivity) requireActivity();
        }
        // The requests are built by hand from the module factories rather than injected, with a
        // new AppModule each time onCreate runs.
        AppModule appModule = new AppModule();
        requests = new PinRequests(GsonFactory.provideGson(appModule),
                OkHttpClientFactory.provideOkHttpClient(appModule),
                RequestBuilderFactory.provideRequestBuilder(appModule),
                AppConfigFactory.provideAppConfig(new ActivityModule(activity)));
        requests.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coach_pin, container, false);
        adapter = new PinAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyText.setText(ADD_PIN_TEXT);
        binding.emptyText.setOnClickListener(v -> showPinDialog());
        binding.setEmpty(false);

        // The list outlives the view, so it is rebuilt here: stored previous PINs first, with the
        // server's answer appended later by onPinsLoaded.
        pins.clear();
        addPins(MainApplication.getClientPin().getPreviousPins());
        adapter.setPins(pins);
        requests.fetchPins();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pending fetches are cancelled when the view goes. A response already in flight may still
        // call onPinsLoaded, which touches only pins and the adapter, not the cleared binding.
        requests.cancelRequests();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Removes the picker from the screen.
     */
    public void close() {
        if (isAdded()) {
            // commitAllowingStateLoss does not throw when called after the host's state is saved,
            // but the removal may then be lost if the activity is restored.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPinSelected(ApplicationPinModel pin) {
        // The stored model is read, its current PIN is set and it is written back through
        // MainApplication; nothing else in it is changed here.
        ClientPinModel clientPin = MainApplication.getClientPin();
        clientPin.setCurrentPin(pin);
        MainApplication.setClientPin(clientPin);
        close();
        // This runs after close(), so the start path resumes with the new PIN already stored.
        activity.retrySessionIfOnline();
    }

    @Override
    public void onPinsLoaded(List<ApplicationPinModel> loaded) {
        // Called on OkHttp's thread. The merge and the adapter update run on the UI thread, so
        // pins is only ever changed there, as in onCreateView.
        activity.runOnUiThread(() -> {
            addPins(loaded);
            if (adapter != null) {
                adapter.setPins(pins);
            }
        });
    }

    @Override
    public void showError(String message) {
        // A null message from the requests falls back to the fixed load-error text.
        showToast(message != null ? message : LOAD_ERROR_TEXT);
    }

    /**
     * Skips null entries, empty PINs and any PIN already listed, ignoring case, so the first
     * occurrence wins. Example: a stored "ab12" followed by a server "AB12" gives one row, the
     * stored model.
     */
    private void addPins(List<ApplicationPinModel> more) {
        for (ApplicationPinModel pin : more) {
            if (pin != null && pin.getPin() != null && !pin.getPin().isEmpty() && find(pin.getPin()) == null) {
                pins.add(pin);
            }
        }
    }

    private ApplicationPinModel find(String pin) {
        for (ApplicationPinModel model : pins) {
            // The searched text is trimmed and compared ignoring case, so a typed " ab12 " matches
            // a listed "AB12". The listed PINs themselves are compared as stored.
            if (model.getPin().equalsIgnoreCase(pin.trim())) {
                return model;
            }
        }
        return null;
    }

    /**
     * A typed PIN is taken when it is one of the listed clients'.
     */
    private void showPinDialog() {
        // The PIN field is created in code and added to the root of the inflated layout; that root
        // must be a LinearLayout or the cast throws.
        DialogChoosePinBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_choose_pin, null, false);
        EditText pinInput = new EditText(requireContext());
        pinInput.setInputType(InputType.TYPE_CLASS_TEXT);
        pinInput.setHint(ADD_PIN_TEXT);
        ((LinearLayout) dialogBinding.getRoot()).addView(pinInput,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(requireContext())
                .setView(dialogBinding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Only PINs already in the list are accepted, and the listed model, not the
                    // typed text, is what gets stored.
                    ApplicationPinModel pin = find(pinInput.getText().toString());
                    if (pin != null) {
                        onPinSelected(pin);
                    } else {
                        showToast(UNKNOWN_PIN_TEXT);
                    }
                })
                .show();
    }
}
