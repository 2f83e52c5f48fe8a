package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler tied to one SuperSearchResultActivity; the static block runs before any click.
 */
class SearchResultClickListenerMw implements View.OnClickListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6097, 1});
    }

    SearchResultClickListenerMw(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public native void onClick(View v);
}
