/*
 * Reloads the current page in the activity's web view when the refresh button is tapped.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class WebViewRefreshClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4729, 1});
    }

    WebViewRefreshClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.reload();
    }
}
