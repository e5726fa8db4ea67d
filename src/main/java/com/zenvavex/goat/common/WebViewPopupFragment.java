/*
 * Shows one URL in a WebView with JavaScript enabled, keeping the page hidden behind a progress
 * bar until loading reaches 100 percent. The URL travels in the argument bundle from newInstance
 * to onCreate, and onCreateView loads it once the views exist. Links open inside the same WebView,
 * and the close button finishes the hosting activity.
 */
package com.zenvavex.goat.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;

import io.embrace.android.embracesdk.WebViewClientSwazzledHooks;

public class WebViewPopupFragment extends BaseFragment {
    private String url;

    private static final String EXTRA_URL = "com.zenvavex.WebViewPopupFragment.EXTRA_URL";

    /**
     * Use this factory rather than the constructor, because onCreate reads the URL back out of the
     * arguments, and the arguments bundle is kept when the fragment is recreated.
     */
    public static WebViewPopupFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_URL, url);

        WebViewPopupFragment fragment = new WebViewPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = (String) getArguments().getSerializable(EXTRA_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view_popup, container, false);

        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        WebView webView = (WebView) view.findViewById(R.id.webView);

        // The WebView stays hidden until the chrome client reports full progress, so a
        // half-rendered page is never shown.
        webView.setVisibility(View.GONE);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress runs from 0 to 100, and at 100 the page replaces the spinner. Every
                // later page also reaches 100, which only sets the same visibility again.
                if(newProgress >= 100) {
                    webView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The SDK hook runs before the default handling on every page start.
                WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);

                return true;
            }
        });
        webView.loadUrl(url);

        ImageView closeButton = (ImageView) view.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this::closePopup);

        return view;
    }

    private void closePopup(View v) {
        // This finishes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }
}
