/*
 * Click listener for rows of the cache clear list. It reads the row's AppCacheInfo from the tapped
 * view's tag and opens the system app details page for that package, where its cache can be
 * cleared.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.AppCacheInfo;

class CacheClearAppDetailsClickListener implements View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4778, 1});
    }

    /**
     * Opens the system page of the tapped app, where its cache can be cleared alone.
     */
    @Override
    public void onClick(View v) {
        // The row view must carry its AppCacheInfo as its tag; a view with another tag type throws
        // ClassCastException here.
        AppCacheInfo info = (AppCacheInfo) v.getTag();
        // The settings action takes the app from a "package:" URI built from the package name.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + info.packageName)));
    }
	CacheClearAppDetailsClickListener(CacheClearActivity activity) {
		this.activity = activity;
	}
}
