package us.obvetra.app.core.api.models.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.obvetra.app.welcome.api.models.application.ApplicationPinModel;

/**
 * The white-label client (PIN) this installation is bound to, kept by MainApplication across
 * starts. removeCurrentPin() unbinds it (logout) and keeps it among the PINs used before on this
 * device, which outlive the wipe of user data.
 */
public class ClientPinModel {

    @SerializedName("current_pin")
    private ApplicationPinModel currentPin;

    @SerializedName("previous_pins")
    private List<ApplicationPinModel> previousPins = new ArrayList<>();

    public ClientPinModel() {
    }

    public ClientPinModel(ApplicationPinModel currentPin) {
        this.currentPin = currentPin;
    }

    public ApplicationPinModel getCurrentPin() {
        return currentPin;
    }

    public void setCurrentPin(ApplicationPinModel currentPin) {
        this.currentPin = currentPin;
    }

    /**
     * The bound client's PIN, "" when none is bound.
     */
    public String getPin() {
        return currentPin == null || currentPin.getPin() == null ? "" : currentPin.getPin();
    }

    public List<ApplicationPinModel> getPreviousPins() {
        if (previousPins == null) {
            previousPins = new ArrayList<>();
        }
        return previousPins;
    }

    /**
     * Moves the bound client, if any, to the front of the PINs used before (once) and unbinds it.
     */
    public void removeCurrentPin() {
        if (currentPin == null) {
            return;
        }
        List<ApplicationPinModel> previous = getPreviousPins();
        for (int i = previous.size() - 1; i >= 0; i--) {
            if (getPin().equals(previous.get(i).getPin())) {
                previous.remove(i);
            }
        }
        previous.add(0, currentPin);
        currentPin = null;
    }

    /**
     * The PIN itself, so the model reads as its PIN in URLs and texts.
     */
    @Override
    public String toString() {
        return getPin();
    }
}
