/*
 * Holds one payment package as read from JSON through Gson, with Parcelable support so a list of
 * packages can be passed between components. A caller that finds the package in Google's store
 * fills in the three Google price fields through the setters, and getFromPrice then prefers that
 * price over the one in the payment method list. The price is returned both as a whole and as a
 * monthly figure, derived from the recurring period in 30-day steps. Prices pass between string
 * and double through formatNumber and getGooglePrice, so those two must stay in step.
 */
package us.obvetra.app.upgrade.api.models.response.paymentPackage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import logging.Logger;

import java.util.List;
import java.util.Locale;

import us.obvetra.app.upgrade.api.models.response.FromPriceModel;

public class PaymentPackageModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("order")
    private int order;
    @SerializedName("name")
    private String name;
    @SerializedName("recurring_period_in_days")
    private int recurringPeriodInDays;

    @SerializedName("number_of_programs")
    private int numberOfPrograms;
    @SerializedName("number_of_nutrition_programs")
    private int numberOfNutritionPrograms;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("can_activate")
    private boolean canActivate;
    @SerializedName("can_deactivate")
    private boolean canDeactivate;
    @SerializedName("is_popular")
    private boolean isPopular;
    @SerializedName("valid_until")
    private String validUntil;
    @SerializedName("payment_methods")
    private List<PaymentMethodModel> paymentMethodModelList;
    @SerializedName("landing_page_url")
    private String landingPageUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("free_trial_period_in_days")
    private int freeTrialPeriodInDays;
    
    /**
     * These three fields have no JSON name and are filled only through the setters or from a
     * parcel.
     */
    private boolean mIsUseGooglePrice = false;
    private String mGooglePrice = "";
    private String mGooglePriceCurrencyCode = "";


    /**
     * Fields are read in exactly the order writeToParcel writes them, which is not declaration
     * order: numberOfPrograms comes before recurringPeriodInDays. Any change on one side must be
     * mirrored on the other, or every later value is read into the wrong field.
     */
    protected PaymentPackageModel(Parcel in) {
        id = in.readInt();
        order = in.readInt();
        name = in.readString();
        numberOfPrograms = in.readInt();
        numberOfNutritionPrograms = in.readInt();
        recurringPeriodInDays = in.readInt();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isActive = in.readByte() != 0;
        canActivate = in.readByte() != 0;
        canDeactivate = in.readByte() != 0;
        isPopular = in.readByte() != 0;
        validUntil = in.readString();
        // Rebuilds the list through PaymentMethodModel.CREATOR, pairing with writeTypedList on the
        // write side.
        paymentMethodModelList = in.createTypedArrayList(PaymentMethodModel.CREATOR);
        landingPageUrl = in.readString();
        description = in.readString();
        freeTrialPeriodInDays = in.readInt();
        mIsUseGooglePrice = in.readByte() != 0;
        mGooglePrice = in.readString();
        mGooglePriceCurrencyCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(order);
        dest.writeString(name);
        dest.writeInt(numberOfPrograms);
        dest.writeInt(numberOfNutritionPrograms);
        dest.writeInt(recurringPeriodInDays);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (canActivate ? 1 : 0));
        dest.writeByte((byte) (canDeactivate ? 1 : 0));
        dest.writeByte((byte) (isPopular ? 1 : 0));
        dest.writeString(validUntil);
        dest.writeTypedList(paymentMethodModelList);
        dest.writeString(landingPageUrl);
        dest.writeString(description);
        dest.writeInt(freeTrialPeriodInDays);
        dest.writeByte((byte) (mIsUseGooglePrice ? 1 : 0));
        dest.writeString(mGooglePrice);
        dest.writeString(mGooglePriceCurrencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentPackageModel> CREATOR = new Creator<PaymentPackageModel>() {
        @Override
        public PaymentPackageModel createFromParcel(Parcel in) {
            return new PaymentPackageModel(in);
        }

        @Override
        public PaymentPackageModel[] newArray(int size) {
            return new PaymentPackageModel[size];
        }
    };

    /**
     * Uses integer division of the period by 30. For 365 days the divisor is 12, so 119.88 becomes
     * 9.99; for 45 days it is 1, and periods of 30 days or less return the price unchanged.
     */
    private String calcMonthlyPrice(double price) {
        if (recurringPeriodInDays > 30) {
            price = price / (recurringPeriodInDays / 30);
        }
        return formatNumber(price);
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfPrograms() {
        return numberOfPrograms;
    }

    public int getNumberOfNutritionPrograms() {
        return numberOfNutritionPrograms;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isCanActivate() {
        return canActivate;
    }

    public boolean isCanDeactivate() {
        return canDeactivate;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public List<PaymentMethodModel> getPaymentMethodModelList() {
        return paymentMethodModelList;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    /**
     * True only for a non-null, non-empty URL.
     */
    public boolean isHasLandingPageUrl() {
        return landingPageUrl != null && !landingPageUrl.equals("");
    }

    public int getRecurringPeriodInDays() {
        return recurringPeriodInDays;
    }

    public String getDescription() {
        return description;
    }

    public int getFreeTrialPeriodInDays() {
        return freeTrialPeriodInDays;
    }

    /**
     * Formats with two decimals in the device locale, with no grouping, so some locales give a
     * comma, such as "9,99"; getGooglePrice turns that comma back into a dot before parsing.
     */
    public String formatNumber(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * Returns the full price, the monthly price and the currency code. With the Google flag set,
     * it parses the stored Google price; otherwise it takes the price of a Google payment method
     * from the list.
     */
    public FromPriceModel getFromPrice() {
        double price = 0;
        String currencyCode = "";

        try {
            if (isUseGooglePrice()) {

                price = Double.parseDouble(getGooglePrice());
                currencyCode = getGooglePriceCurrencyCode();
            } else {
                // The loop never breaks, so if several methods are Google methods, the last one
                // sets the price and currency.
                for (PaymentMethodModel paymentMethod : paymentMethodModelList) {
                    if (paymentMethod.isGooglePaymentMethod()) {
                        price = Double.parseDouble(paymentMethod.getPrice());
                        currencyCode = paymentMethod.getCurrencyCode();
                    }
                }
            }
        }catch (Exception e){
            // A failed parse or a null method list ends here. Price and currency keep whatever was
            // set before the failure: 0 and an empty code if nothing was.
            Logger.error(e);
        }

        return new FromPriceModel(formatNumber(price), calcMonthlyPrice(price), currencyCode);
    }


    public boolean isUseGooglePrice() {
        return mIsUseGooglePrice;
    }

    public void setIsUseGooglePrice(boolean mIsUseGooglePrice) {
        this.mIsUseGooglePrice = mIsUseGooglePrice;
    }

    /**
     * Replacing every comma lets a locale-formatted value such as "12,50" parse as 12.50 in
     * Double.parseDouble.
     */
    public String getGooglePrice() {
        if (mGooglePrice.contains(",")) {
            return mGooglePrice.replace(",", ".");
        }
        return mGooglePrice;

    }

    public void setGooglePrice(String mGooglePrice) {
        this.mGooglePrice = mGooglePrice;
    }

    public String getGooglePriceCurrencyCode() {
        return mGooglePriceCurrencyCode;
    }

    public void setGooglePriceCurrencyCode(String mGooglePriceCurrencyCode) {
        this.mGooglePriceCurrencyCode = mGooglePriceCurrencyCode;
    }

}
