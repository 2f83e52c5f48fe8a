/*
 * Collects the checked entries from the folder dialog's items, closes that dialog and hands the
 * entries to the cache screen's startClear, with false as its second argument.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;

import java.util.ArrayList;
import java.util.List;

class CacheClearDeleteClickListener implements View.OnClickListener {
    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4210, 1});
    }

    CacheClearDeleteClickListener(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<CacheFileInfo> files = new ArrayList<CacheFileInfo>();
        for (CacheFileInfo info : activity.folderDialog.items) {
            if (info.checked) {
                files.add(info);
            }
        }
        // The dialog is dismissed before the clear starts; when nothing was checked, an empty list
        // is still passed on.
        activity.folderDialog.dismiss();
        activity.startClear(files, false);
    }
}
