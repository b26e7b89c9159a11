package us.obvetra.app.core.ui.customs.browser;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the in-app browser (browser.BrowserFragment) shows: the page's address, the toolbar title,
 * and whether the toolbar and its back button are hidden. It travels in the fragment's arguments
 * under "customBundleModel".
 */
public class CustomBrowserBundleModel implements Parcelable {

    public static final Creator<CustomBrowserBundleModel> CREATOR = new Creator<CustomBrowserBundleModel>() {
        @Override
        public CustomBrowserBundleModel createFromParcel(Parcel in) {
            return new CustomBrowserBundleModel(in);
        }

        @Override
        public CustomBrowserBundleModel[] newArray(int size) {
            return new CustomBrowserBundleModel[size];
        }
    };

    private final String url;
    private final String title;
    private final boolean toolbarHidden;
    private final boolean backButtonHidden;

    public CustomBrowserBundleModel(String url, String title, boolean toolbarHidden, boolean backButtonHidden) {
        this.url = url;
        this.title = title;
        this.toolbarHidden = toolbarHidden;
        this.backButtonHidden = backButtonHidden;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CustomBrowserBundleModel(Parcel in) {
        url = in.readString();
        title = in.readString();
        toolbarHidden = in.readByte() != 0;
        backButtonHidden = in.readByte() != 0;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isToolbarHidden() {
        return toolbarHidden;
    }

    public boolean isBackButtonHidden() {
        return backButtonHidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (toolbarHidden ? 1 : 0));
        dest.writeByte((byte) (backButtonHidden ? 1 : 0));
    }
}
