/*
 * Closes the cache screen when its back button is tapped, by finishing the CacheClearActivity
 * handed in at construction; nothing else is kept or changed.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearBackClickListener implements View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{3883, 1});
    }

    CacheClearBackClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
