/*
 * Carries an application name and PIN read from JSON by Gson, plus an ApiType that is set in code
 * through setApiType.
 */
package us.obvetra.app.welcome.api.models.application;

import com.google.gson.annotations.SerializedName;

import api.ApiType;

public class ApplicationPinModel {

    @SerializedName("name")
    private String name;

    /**
     * Starts as an empty string, so getPin returns "" rather than null when the JSON has no pin
     * key.
     */
    @SerializedName("pin")
    private String pin = "";

    private ApiType apiType;


    public ApplicationPinModel() {}


    // Api
    public ApiType getApiType() {
        return apiType;
    }

    public void setApiType(ApiType apiType) {
        this.apiType = apiType;
    }

    // Name
    public String getName() {
        return name;
    }

    // PIN
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
