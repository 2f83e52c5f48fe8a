/*
 * Steps back in the web view's history when it can, and otherwise finishes the activity, so
 * pressing back on the first page leaves the screen.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class WebViewBackClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4743, 1});
    }

    WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
