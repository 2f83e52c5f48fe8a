package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that pairs the activity with one SortDialog, fixed at construction.
 */
class FileInfoSortClickListener implements View.OnClickListener {
   final FileInfoMainActivity activity;
   private final SortDialog data;

   static {
      fixHelper.fixfunc(new int[]{928, 1});
   }

   /**
    * Both references are final, so the listener always acts on the same dialog.
    */
   FileInfoSortClickListener(FileInfoMainActivity activity, SortDialog data) {
      // The same SortDialog is reused on every click rather than built anew.
      this.activity = activity;
      this.data = data;
   }

   /**
    * Opens the sort dialog on the current order, with its five kinds; the choice comes back to
    * the activity's sort listener.
    */
   @Override
   public void onClick(View view) {
      // sortType is read at each click, not at construction, so the current setting is always the
      // one preselected.
      data.showSort(activity.sortListener, activity.app.settings.sortType, 5);
   }
}
