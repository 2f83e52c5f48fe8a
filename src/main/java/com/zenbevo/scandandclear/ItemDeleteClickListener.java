package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the delete action of one row, tied to that row's view holder.
 */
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

   @Override
   public native void onClick(View view);
}
