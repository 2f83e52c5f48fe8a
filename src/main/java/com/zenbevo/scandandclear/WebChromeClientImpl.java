/*
 * Forwards each page-load progress change to the activity's webHandler as message 0, with the
 * percent in arg1 and the page title in obj.
 */
package com.zenbevo.scandandclear;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;

class WebChromeClientImpl extends WebChromeClient {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4662, 1});
    }

    WebChromeClientImpl(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.webHandler.obtainMessage(0, newProgress, 0, view.getTitle()).sendToTarget();
    }
}
