package us.obvetra.app.core.api.models.base;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every answer of the app's server comes in:
 * {"success": true|false, "data": ..., "error_message": "..."}. A *ModelData subclass names the
 * type of data for Gson.
 */
public class AbstractDataModel<T> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private T data;

    /**
     * The server's text for the user when success is false.
     */
    @SerializedName("error_message")
    private String errorMessage;

    public AbstractDataModel() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isDataNotNull() {
        return data != null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
