/*
 * Runs a search in the web view by appending the activity's URL-encoded query to the base URL
 * given at construction, but only when the activity reports a query.
 */
package com.zenbevo.scandandclear;

import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

class WebViewUrlClickListener implements View.OnClickListener {
    final WebViewActivity activity;
    private final String url;

    static {
        fixHelper.fixfunc(new int[]{4519, 1});
    }

    WebViewUrlClickListener(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (WebViewActivity.hasQuery(activity)) {
            // For example, the query a b is encoded as a%20b before it is appended.
            activity.webView.loadUrl(url + Uri.encode(activity.query));
        }
    }
}
