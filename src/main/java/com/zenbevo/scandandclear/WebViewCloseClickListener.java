/*
 * Finishes the web view activity at once when the close button is tapped, whatever pages are in
 * the history.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class WebViewCloseClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4535, 1});
    }

    WebViewCloseClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
