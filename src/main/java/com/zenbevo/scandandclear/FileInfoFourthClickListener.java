/*
 * Click listener that toggles the whole selection of the activity's list adapter and then redraws
 * the list.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity. Checks every entry, or none when all are checked.
 */
class FileInfoFourthClickListener implements View.OnClickListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{593, 1});
   }

   FileInfoFourthClickListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      FileInfoListAdapter adapter = activity.adapter;
      // This is true only when the list is non-empty and every position is selected; for an empty
      // list the loop below adds nothing either way.
      boolean all = adapter.fileCount > 0 && adapter.selectedPositions.size() == adapter.fileCount;
      adapter.selectedPositions.clear();
      // Example: with 4 entries and 2 checked, all is false, so positions 0 to 3 are added; with 4
      // checked, the selection stays empty.
      for (int i = 0; !all && i < adapter.fileCount; i++) {
         adapter.selectedPositions.add(i);
      }
      adapter.reloadList();
   }
}
