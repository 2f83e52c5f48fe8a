/*
 * Handles one item's check box in the cache folder dialog. The box's view tag must be a
 * CacheFileInfo; that item takes the box's state, and the dialog's count is refreshed.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;

class CacheClearClickListenerN implements View.OnClickListener {

    final CacheClearActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4127, 1});
    }

    CacheClearClickListenerN(CacheClearActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ((CacheFileInfo) v.getTag()).checked = ((CheckBox) v).isChecked();
        // A single change can leave any mix of checked items, so activity.countChecked recounts
        // the whole list instead of using the list size.
        activity.folderDialog.showSelected(activity.folderDialog.items.size(), activity.countChecked(activity.folderDialog.items));
    }
}
