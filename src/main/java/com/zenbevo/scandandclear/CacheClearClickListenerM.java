/*
 * Handles the select-all box of the cache folder dialog. Its checked state is copied onto every
 * item in activity.folderDialog.items, and then the dialog's count is set to either all or none.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;

class CacheClearClickListenerM implements View.OnClickListener {

    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4096, 1});
    }

    CacheClearClickListenerM(CacheClearActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        boolean checked = ((CheckBox) v).isChecked();
        for (CacheFileInfo info : activity.folderDialog.items) {
            info.checked = checked;
        }
        // Both numbers come straight from the list size, so nothing needs recounting. With 12
        // items, checking gives showSelected(12, 12) and unchecking gives showSelected(12, 0).
        activity.folderDialog.showSelected(activity.folderDialog.items.size(), checked ? activity.folderDialog.items.size() : 0);
    }
}
