/*
 * Moves forward in the web view's history when a forward page exists; when there is none, the tap
 * does nothing.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class WebViewForwardClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4509, 1});
    }

    WebViewForwardClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView.canGoForward()) {
            activity.webView.goForward();
        }
    }
}
