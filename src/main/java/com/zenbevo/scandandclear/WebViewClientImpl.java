/*
 * Keeps link navigation inside the activity's web view: each requested URL is loaded there and
 * shown in the URL field.
 */
package com.zenbevo.scandandclear;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class WebViewClientImpl extends WebViewClient {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4470, 1});
    }

    WebViewClientImpl(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        activity.urlText.setText(url);
        // Returning true tells the WebView that this method has already handled the load.
        return true;
    }
}
