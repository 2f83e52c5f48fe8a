/*
 * Gathers every checked entry from all of the activity's folder lists into one new list, in folder
 * order and then item order. It hands that list, with the state of the activity's first check box,
 * to the activity's startClear.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One-key clear: the checked folders and, with the system row checked, the apps' caches.
 */
class CacheClearButtonClickListener implements android.view.View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4734, 1});
    }

    CacheClearButtonClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh list on each click, so picks from an earlier click never carry over; if nothing
        // is checked, an empty list still goes to startClear.
        List<CacheFileInfo> files = new ArrayList<CacheFileInfo>();
        for (List<CacheFileInfo> items : activity.folders) {
            for (CacheFileInfo info : items) {
                if (info.checked) {
                    files.add(info);
                }
            }
        }
        // checkBoxes must hold at least one box, or this throws.
        activity.startClear(files, activity.checkBoxes[0].isChecked());
    }
}
