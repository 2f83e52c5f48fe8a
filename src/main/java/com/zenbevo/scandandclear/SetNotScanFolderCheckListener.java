/*
 * Mirrors a row's check box into the activity's selectedPositions, reading the row's position from
 * the holder at the time of the change. Removing first and adding only when checked keeps each
 * position in the list at most once.
 */
package com.zenbevo.scandandclear;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class SetNotScanFolderCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final SetNotScanFolderAdapter adapter;
    private final SetNotScanFolderViewHolder holder;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1766, 1});
    }

    SetNotScanFolderCheckListener(SetNotScanFolderAdapter setnotscanfolderadapter, SetNotScanFolderViewHolder setnotscanfolderviewholder) {
        adapter = setnotscanfolderadapter;

        holder = setnotscanfolderviewholder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
        // Boxed to Integer so remove takes the value; remove(int) would remove by index instead.
        Integer position = holder.position;
        adapter.activity.selectedPositions.remove(position);
        if (isChecked) {
            adapter.activity.selectedPositions.add(position);
        }
    }
}
