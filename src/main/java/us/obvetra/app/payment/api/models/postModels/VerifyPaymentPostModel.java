package us.obvetra.app.payment.api.models.postModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body of white-label/google-pay/validate: a Play purchase for the server to check, by its
 * purchase token and the product (subscription) id it was bought for.
 */
public class VerifyPaymentPostModel implements Parcelable {
    public static final Parcelable.Creator<VerifyPaymentPostModel> CREATOR = new Parcelable.Creator<VerifyPaymentPostModel>() {
        @Override
        public VerifyPaymentPostModel createFromParcel(Parcel in) {
            return new VerifyPaymentPostModel(in);
        }

        @Override
        public VerifyPaymentPostModel[] newArray(int size) {
            return new VerifyPaymentPostModel[size];
        }
    };

    @SerializedName("purchase_token")
    private String purchaseToken;

    @SerializedName("product_id")
    private String productId;

    public VerifyPaymentPostModel(String purchaseToken, String productId) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
    }

    /**
     * Reads in the order writeToParcel writes: token, then product id.
     */
    protected VerifyPaymentPostModel(Parcel in) {
        purchaseToken = in.readString();
        productId = in.readString();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purchaseToken);
        dest.writeString(productId);
    }
}
