/*
 * Delete button listener for one list row, which passes that row's entry to the activity's
 * deleteFiles.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

import java.util.Collections;

class ItemDeleteClickListener implements View.OnClickListener {
   final FileInfoListAdapter adapter;
   private final ItemViewHolder holder;

   static {
      fixHelper.fixfunc(new int[]{466, 1});
   }

   ItemDeleteClickListener(FileInfoListAdapter adapter, ItemViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   /**
    * Deletes the row's entry alone, after the delete dialog asks.
    */
   @Override
   public void onClick(View view) {
      // holder.entry is whatever getView bound last, since holders are reused across rows.
      adapter.activity.deleteFiles(Collections.singletonList(holder.entry));
   }
}
