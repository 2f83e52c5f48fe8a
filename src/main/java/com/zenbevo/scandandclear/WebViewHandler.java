/*
 * Updates the web screen's title from progress messages. Below 100 percent it shows the load
 * percentage; at 100 it shows the page title, or the activity's query when the title is null, and
 * the current URL.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class WebViewHandler extends Handler {
    final WebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4753, 1});
    }

    WebViewHandler(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // For example, arg1 42 shows the loading text followed by 42%.
        if (message.arg1 < 100) {
            activity.titleText.setText("加载中 " + message.arg1 + "%");
        } else {
            activity.titleText.setText(message.obj == null ? activity.query : (String) message.obj);
            activity.urlText.setText(activity.webView.getUrl());
        }
    }
}
