package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler tied to one SuperSearchResultActivity; the static block runs before any click.
 */
class SearchResultClickListenerNd implements View.OnClickListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5885, 1});
    }

    SearchResultClickListenerNd(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public native void onClick(View v);
}
