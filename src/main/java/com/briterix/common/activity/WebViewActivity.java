/*
 * Opens a URL in a full-screen WebView. forward builds the intent, optionally appending the
 * current session, and onCreate loads the URL. The back key walks the page's history before it
 * closes the screen, and the WebView is destroyed together with the activity.
 */
package com.briterix.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.briterix.common.CommonAppConfig;

/** Shows a web page in the app; the page title becomes the screen title. */
public class WebViewActivity extends AppCompatActivity {

    private static final String URL = "url";

    private WebView mWebView;

    public static void forward(Context context, String url) {
        forward(context, url, true);
    }

    /** addArgs: append the session (uid, token) to the URL, for the backend's own pages. */
    public static void forward(Context context, String url, boolean addArgs) {
        // An empty or null URL starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (addArgs) {
            CommonAppConfig config = CommonAppConfig.getInstance();
            // Uses "&" when the URL already has a query and "?" otherwise. For example, a URL
            // ending in ?id=level becomes ?id=level&uid=7&token=t.
            url += (url.contains("?") ? "&" : "?") + "uid=" + config.getUid() + "&token=" + config.getToken();
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        // Starting an activity from a context that is not an Activity requires a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Releases the WebView and clears the field, so onBackPressed skips it afterwards.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
