/*
 * Opens SuperSearchResultActivity from the settings screen to show the last search's result again,
 * with no extras on the intent and without closing this screen.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class SearchSettingLastResultListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4704, 1});
    }

    SearchSettingLastResultListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Lists the last search's result again.
        activity.startActivity(new Intent(activity, SuperSearchResultActivity.class));
    }
}
