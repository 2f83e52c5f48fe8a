/*
 * Tapping a row toggles its check box, which fires SetNotScanFolderCheckListener and so updates
 * selectedPositions; the position comes from the row's holder, not from the click's index.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SetNotScanFolderItemClickListener implements AdapterView.OnItemClickListener {


    final SetNotScanFolderActivity activity;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1609, 1});
    }

    SetNotScanFolderItemClickListener(SetNotScanFolderActivity setnotscanfolderactivity) {
        activity = setnotscanfolderactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        ((SetNotScanFolderViewHolder) view.getTag()).checkBox.toggle();
    }
}
