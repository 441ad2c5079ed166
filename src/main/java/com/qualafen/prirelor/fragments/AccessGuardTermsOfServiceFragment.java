/*
 * Displays the terms of service in a web view and records the user's acceptance. onCreate asks the
 * view model for a token and observes its state. While the token is being fetched the loading view
 * shows, and on failure the error view shows with a retry button. Once a token arrives, the page
 * built from it loads with an interface wired to contractListener. Signing marks the cached Me as
 * agreed, saves it and calls proceed, while cancelling calls back. Cookies and cache are cleared
 * before each load and again when the view is destroyed.
 */
package com.qualafen.prirelor.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prirelor.core.api.model.Me;
import com.prirelor.core.user.UserManager;
import com.prirelor.researchkit.utils.WebViewUtils;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.activities.BaseActivity;
import com.qualafen.prirelor.databinding.FragmentAccessGuardTosBinding;
import com.qualafen.prirelor.utilities.DMX;
import com.qualafen.prirelor.utilities.TOSHelper;
import com.qualafen.prirelor.utilities.content.UIHelper;
import com.qualafen.prirelor.viewmodel.AccessGuardTOSViewModel;

public class AccessGuardTermsOfServiceFragment extends AccessGuardFragment {
    private AccessGuardTOSViewModel viewModel;
    /**
     * Non-null only from onCreateView until onDestroyView, which sets it back to null.
     */
    @Nullable private FragmentAccessGuardTosBinding binding;

    /**
     * One listener instance is handed to TOSHelper each time the interface is built, both in
     * showWebView and again in onResume.
     */
    private TOSHelper.ContractListener contractListener = new TOSHelper.ContractListener() {
        @Override
        public void contractSigned() {
            // Both callbacks post to the main looper, so the UI and navigation work in
            // acceptEventDetected and back runs on the main thread whatever thread the listener is
            // called from.
            new Handler(Looper.getMainLooper()).post(() -> acceptEventDetected());
        }

        @Override
        public void cancelClicked() {
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new Runnable() {
                @Override
                public void run() {
                    back();
                }
            });
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(AccessGuardTOSViewModel.class);

        // A token is requested only when there is no saved state, so recreation after a
        // configuration change does not start a second request.
        if (savedInstanceState == null) {
            viewModel.createToken();
        }

        // The fragment itself is the lifecycle owner, and null states are ignored rather than
        // changing any view.
        viewModel.getViewState().observe(this, viewState -> {
            if (viewState != null) {
                processViewState(viewState);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentAccessGuardTosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retry starts a new token request, and the states it produces come back through the
        // observer registered in onCreate.
        binding.retry.setOnClickListener(v -> viewModel.createToken());

        UIHelper.initToolbarLayout((BaseActivity) requireActivity(),
                binding.prirelorToolbar, binding.toolbarShadowView, getString(R.string.tos_title));

        // The dialog has no saved-state check, so it is shown each time the view is created,
        // including after recreation.
        showDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The interface is re-added only while the page is showing, since in the loading and error
        // states the web view is GONE. This pairs with onPause, which removes it on every pause.
        if (binding != null && binding.webview.getVisibility() == View.VISIBLE) {
            TOSHelper.buildJavascriptInterface(binding.webview, contractListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        TOSHelper.removeJavascriptInterface(binding.webview);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // This runs before the binding is released, because the web view is reachable only through
        // it.
        WebViewUtils.clearCookiesAndCache(binding.webview);

        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Any state other than GettingToken or GetTokenFailure is cast to TermsOfServiceToken, so
     * another subtype would throw ClassCastException here.
     */
    private void processViewState(AccessGuardTOSViewModel.ViewState viewState) {
        if (viewState instanceof AccessGuardTOSViewModel.ViewState.GettingToken) {
            showLoading();
        } else if (viewState instanceof AccessGuardTOSViewModel.ViewState.GetTokenFailure) {
            showError();
        } else {
            showWebView(((AccessGuardTOSViewModel.ViewState.TermsOfServiceToken) viewState)
                    .getToken());
        }
    }

    /**
     * showLoading, showError and showWebView each leave exactly one of the loading, error and web
     * views visible.
     */
    private void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.error.setVisibility(View.GONE);
        binding.webview.setVisibility(View.GONE);
    }

    private void showError() {
        binding.loading.setVisibility(View.GONE);
        binding.error.setVisibility(View.VISIBLE);
        binding.webview.setVisibility(View.GONE);
    }

    private void showWebView(String tosToken) {
        binding.loading.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.webview.setVisibility(View.VISIBLE);

        // The same URL, built from the token, is given both to the web view client and to loadUrl.
        final String url = TOSHelper.getTosUrl(tosToken);
        binding.webview.setWebViewClient(TOSHelper.getToSWebViewClient(getActivity(), url));

        WebSettings webSettings = binding.webview.getSettings();
        // This setup runs again on every TermsOfServiceToken state, not only the first.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webview.setClickable(false);

        // Clearing before the load means each token's page starts without cookies or cache left
        // from an earlier load.
        WebViewUtils.clearCookiesAndCache(binding.webview);

        // The interface is added before loadUrl, so it is in place when the page starts running.
        TOSHelper.buildJavascriptInterface(binding.webview, contractListener);
        binding.webview.loadUrl(url);
    }

    private void showDialog() {
        DMX.showConfirmationDialog(
                requireActivity(),
                getString(R.string.tos_title),
                getString(R.string.tos_explanation)
        );
    }

    private void closeScreen() {
        proceed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like cancel and goes back in the guard flow.
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void acceptEventDetected() {
        final UserManager userManager = getUserManager();
        final Me me = userManager.getMe();

        // With no cached Me, nothing is recorded, but the screen still proceeds.
        if (me != null) {
            me.setAgreedToTerms(true);
            userManager.saveMe(me);
        }

        closeScreen();
    }
}
