/*
 * Runs an Instagram OAuth sign-in inside a WebView and hands the resulting access token back to
 * the calling activity. onCreate builds the authorize URL from the configured client id, keeps the
 * WebView hidden while the first page loads and installs an inner client that watches navigation.
 * When the WebView is about to follow the iglogin redirect, the client cuts out the token, sets
 * the activity result and finishes; without a token the result is RESULT_CANCELED. The activity's
 * lifecycle callbacks are passed on to the WebView so it pauses, resumes and stops loading with
 * the screen.
 */
package com.zenvavex.goat.sell.instagram;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.GoatApplication;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;

import io.embrace.android.embracesdk.WebViewClientSwazzledHooks;

public class InstagramActivity extends BaseActivity {

    @BindView(R.id.progress_bar)
    ProgressBar activityIndicator;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The token is delivered only through setResult, so the caller has to read it from the
     * returned result, not from this intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InstagramActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_instagram_old);

        // Binding has to follow setContentView so the progress bar and WebView fields are filled
        // before the code below uses them.
        ButterKnife.bind(this);
        io.embrace.android.embracesdk.Embrace.getInstance().addSessionProperty("CRASHLYTICS_CLASS", "InstagramFragment", false);

        // response_type=token requests the token directly in the redirect URL, which the client
        // below then parses.
        String token = "https://api.instagram.com/oauth/authorize/?client_id=" + ((GoatApplication) getApplication()).getAppConfig().getInstagramClientId()
                + "&redirect_uri=http://www.sneakerapp.example/iglogin&response_type=token&display=touch";

        // Stays hidden until onPageFinished reveals it, so only the progress bar shows during the
        // first load.
        webView.setVisibility(View.GONE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new InstagramWebViewClient());
        webView.loadUrl(token);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        webView.stopLoading();
    }

    @OnClick(R.id.cancelTextView)
    void onCancelClick() {
        finish();
    }

    private class InstagramWebViewClient extends WebViewClient {

        // Marker checked before forwarding to the Embrace instrumentation hook
        static long hookMarker = 262067545L;

        @Override
        public void onPageFinished(WebView view, String url) {
            // activityIndicator is null once the view bindings are cleared, and in that case the
            // visibility swap is skipped.
            if (view != null && activityIndicator != null) {
                view.setVisibility(View.VISIBLE);
                activityIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            if (url.startsWith("http://www.sneakerapp.example/iglogin")) {
                // Example: for .../iglogin#access_token=abc123 the token is abc123, because
                // everything after the key up to the end of the URL is kept.
                int tokenIndex = url.indexOf("access_token=");
                if (tokenIndex < 0) {
                    setResult(RESULT_CANCELED);
                    finish();
                    // Returning true keeps the WebView from loading the redirect page itself.
                    return true;
                }
                String accessToken = url.substring(tokenIndex + "access_token=".length());
                Intent intent = new Intent();
                intent.putExtra("com.zenvavex.igtoken", accessToken);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            }

            // Any other URL loads normally in the WebView.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://www.sneakerapp.example/iglogin")) {
                int tokenIndex = url.indexOf("access_token=");
                if (tokenIndex < 0) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return true;
                }
                String accessToken = url.substring(tokenIndex + "access_token=".length());
                Intent intent = new Intent();
                intent.putExtra("com.zenvavex.igtoken", accessToken);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            }

            return false;
        }

        public long getHookMarker() {
            return hookMarker;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (getHookMarker() != hookMarker) {
                super.onPageStarted(view, url, favicon);
                return;
            }
            WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon);
            super.onPageStarted(view, url, favicon);
        }
    }
}
