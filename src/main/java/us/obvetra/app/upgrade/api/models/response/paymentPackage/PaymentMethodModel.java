package us.obvetra.app.upgrade.api.models.response.paymentPackage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One way to pay for a package, as the server lists it under payment_methods. Only Google methods
 * can be bought in the app: their store_package_id is the Play subscription id (SKU), and price
 * with currency_code is the server's price, shown when the store gives none.
 */
public class PaymentMethodModel implements Parcelable {

    @SerializedName("is_google_payment_method")
    private boolean isGooglePaymentMethod;
    @SerializedName("store_package_id")
    private String storePackageId;
    /**
     * A decimal number as text, e.g. "59.99".
     */
    @SerializedName("price")
    private String price;
    @SerializedName("currency_code")
    private String currencyCode;

    public PaymentMethodModel(boolean isGooglePaymentMethod, String storePackageId, String price, String currencyCode) {
        this.isGooglePaymentMethod = isGooglePaymentMethod;
        this.storePackageId = storePackageId;
        this.price = price;
        this.currencyCode = currencyCode;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected PaymentMethodModel(Parcel in) {
        isGooglePaymentMethod = in.readByte() != 0;
        storePackageId = in.readString();
        price = in.readString();
        currencyCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isGooglePaymentMethod ? 1 : 0));
        dest.writeString(storePackageId);
        dest.writeString(price);
        dest.writeString(currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentMethodModel> CREATOR = new Creator<PaymentMethodModel>() {
        @Override
        public PaymentMethodModel createFromParcel(Parcel in) {
            return new PaymentMethodModel(in);
        }

        @Override
        public PaymentMethodModel[] newArray(int size) {
            return new PaymentMethodModel[size];
        }
    };

    public boolean isGooglePaymentMethod() {
        return isGooglePaymentMethod;
    }

    public String getStorePackageId() {
        return storePackageId;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
