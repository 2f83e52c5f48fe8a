/*
 * Removes the stored last search result, hides the area that offered it and confirms with a toast.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class SearchSettingClearHistoryListener implements View.OnClickListener {
    final SuperSearchSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7281, 1});
    }

    SearchSettingClearHistoryListener(SuperSearchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forgets the last search's result.
        activity.prefs.edit().remove("Search_Result").commit();
        activity.lastResultLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "已清除上次的搜索结果", Toast.LENGTH_SHORT).show();
    }
}
