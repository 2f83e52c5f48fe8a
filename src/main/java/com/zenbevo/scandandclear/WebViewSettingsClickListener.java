/*
 * Applies the no-images check box to the web view's settings: while the box is checked, images are
 * not fetched from the network.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.webkit.WebSettings;

import com.ali.fixHelper;

class WebViewSettingsClickListener implements View.OnClickListener {
    final WebViewActivity activity;
    private final WebSettings settings;

    static {
        fixHelper.fixfunc(new int[]{4500, 1});
    }

    WebViewSettingsClickListener(WebViewActivity activity, WebSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // The box is read at click time and its state is passed straight through.
        settings.setBlockNetworkImage(activity.noImagesBox.isChecked());
    }
}
