package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import ui.base.BaseFragment;

import app.binding.SettingsBinding;

import items.SettingsItemModel;

import us.obvetra.app.MainApplication;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

public class AboutFragment extends BaseFragment
{
    private SettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        setupToolbar();
        setupItems();
        return binding.getRoot();
    }

    // The "clientPin" placeholder in the URL is replaced with the current client pin
    private void openTerms(View v)
    {
        openBrowser(appStrings.getmAboutFragmentTermsText(),
                "https://api.provider.example/terms/clientPin".replace("clientPin", MainApplication.getClientPin().getPin()),
                R.id.settings_container_fl);
    }

    private void openPrivacy(View v)
    {
        // Same clientPin substitution as openTerms. getPin() is "" when no client is bound.
        openBrowser(appStrings.getmAboutFragmentPrivacyText(),
                "https://api.provider.example/privacy/clientPin".replace("clientPin", MainApplication.getClientPin().getPin()),
                R.id.settings_container_fl);
    }

    private void goBack(View v)
    {
        // Delegates to the base-class goBack(); the View parameter only fits the click-listener
        // shape.
        goBack();
    }

    private void setupItems()
    {
        // Terms is the first row and privacy the second, last one: only it passes the false flag
        // that hides the row separator.
        binding.firstItem.setItemModel(new SettingsItemModel(this::openTerms, appStrings.getmAboutFragmentTermsTitleText(), R.drawable.ic_arrow_right));
        binding.secondItem.setItemModel(new SettingsItemModel(this::openPrivacy, appStrings.getmAboutFragmentPrivacyTitleText(), R.drawable.ic_arrow_right, false));
    }

    public  void setupToolbar()
    {
        CustomToolbar customToolbar=binding.toolbarContainer.getCustomToolbar();
        customToolbar.setLeftButton(R.drawable.ic_back,this::goBack);
        customToolbar.setTitle(appStrings.getmAboutFragmentToolbarTitleText());
    }

}
