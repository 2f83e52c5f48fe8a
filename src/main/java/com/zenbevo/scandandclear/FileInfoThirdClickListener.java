/*
 * Click listener that collects the entries at the adapter's selected positions and passes them to
 * the activity's deleteFiles.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener bound to the activity. Deletes the checked entries, after the delete dialog asks.
 */
class FileInfoThirdClickListener implements View.OnClickListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{834, 1});
   }

   FileInfoThirdClickListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      List<FileItem> items = new ArrayList<FileItem>();
      // Positions index the current fileList, and refreshData clears them on each new listing, so
      // they match the rows shown. Entries come in the order they were checked.
      for (Integer position : activity.adapter.selectedPositions) {
         items.add(activity.fileList.get(position));
      }
      activity.deleteFiles(items);
   }
}
