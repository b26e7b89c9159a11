/*
 * Reads the bundle model once in onCreate, builds the toolbar and WebView in onCreateView, and
 * stops and destroys the WebView in onDestroyView. The toolbar button and a system back callback
 * both step back through the WebView history, and updateBackCallback keeps that callback enabled
 * only while history exists, so otherwise the system back leaves the fragment as usual. The
 * binding's loading flag is raised when a page starts and lowered when it finishes or its main
 * frame fails.
 */
package browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.leanondigital.bgainzlifestyle.R;

import app.binding.WebPageBindingBase;
import ui.base.BaseFragment;
import us.obvetra.app.core.ui.customs.browser.CustomBrowserBundleModel;
import us.obvetra.app.core.ui.customs.toolbar.CustomToolbar;

/**
 * The in-app browser: a toolbar with the page title over a WebView that loads the address from the
 * "customBundleModel" argument (a CustomBrowserBundleModel). The progress bar shows while a page
 * loads. Back (toolbar or system) steps back in the page history first, then leaves the fragment.
 */
public class BrowserFragment extends BaseFragment {

    public static final String ARG_BUNDLE_MODEL = "customBundleModel";

    private WebPageBindingBase binding;

    private CustomBrowserBundleModel bundleModel;

    /**
     * Starts disabled and is switched on only by updateBackCallback. After stepping back it checks
     * again, so on the first page it turns itself off and the next back press reaches the
     * activity.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (binding != null && binding.webView.canGoBack()) {
                binding.webView.goBack();
            }
            updateBackCallback();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundleModel = getArguments().getParcelable(ARG_BUNDLE_MODEL);
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false);
        setupToolbar();
        setupWebView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The WebView dies with its view; nulling the binding afterwards lets late WebView
        // callbacks and the back callback see that there is no view left to touch.
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
        binding = null;
        // Disabled so back presses made while no view exists go to the activity; a new view
        // enables it again after its first page finishes.
        backCallback.setEnabled(false);
        super.onDestroyView();
    }

    private void setupToolbar() {
        // A hidden toolbar skips both the back button and the title.
        if (bundleModel != null && bundleModel.isToolbarHidden()) {
            binding.toolbarContainer.setVisibility(View.GONE);
            return;
        }
        CustomToolbar customToolbar = binding.toolbarContainer.getCustomToolbar();
        // With no bundle model at all, the back button is shown and the title is set to null.
        if (bundleModel == null || !bundleModel.isBackButtonHidden()) {
            customToolbar.setLeftButton(R.drawable.ic_back, this::onBackClicked);
        }
        customToolbar.setTitle(bundleModel == null ? null : bundleModel.getTitle());
    }

    private void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links open inside this browser.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoading(false);
                // History can only grow once a page has loaded, so the back callback is refreshed
                // here. For example, after following one link canGoBack becomes true and system
                // back starts stepping back in the page.
                updateBackCallback();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored; only a failing main page
                // stops the loader and shows the error's description in a toast.
                if (request.isForMainFrame()) {
                    showLoading(false);
                    showToast(String.valueOf(error.getDescription()));
                }
            }
        });
        // Without a non-empty address nothing is loaded and the loader is hidden, which leaves an
        // empty page.
        if (bundleModel != null && bundleModel.getUrl() != null && !bundleModel.getUrl().isEmpty()) {
            showLoading(true);
            binding.webView.loadUrl(bundleModel.getUrl());
        } else {
            showLoading(false);
        }
    }

    private void showLoading(boolean loading) {
        // WebView callbacks can arrive after onDestroyView has nulled the binding, so a missing
        // binding is skipped.
        if (binding != null) {
            binding.setLoading(loading);
        }
    }

    /**
     * The system back button is taken over only while the page has history to go back to.
     */
    private void updateBackCallback() {
        backCallback.setEnabled(binding != null && binding.webView.canGoBack());
    }

    private void onBackClicked(View v) {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            // Going back may leave the first page, so the system back callback is checked again.
            updateBackCallback();
        } else {
            popBackStack();
        }
    }
}
