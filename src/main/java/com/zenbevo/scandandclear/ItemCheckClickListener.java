/*
 * Check box listener for one list row, which keeps the adapter's selected positions in step with
 * the box.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class ItemCheckClickListener implements View.OnClickListener {
   final FileInfoListAdapter adapter;
   private final ItemViewHolder holder;

   static {
      fixHelper.fixfunc(new int[]{251, 1});
   }

   ItemCheckClickListener(FileInfoListAdapter adapter, ItemViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   /**
    * Checks or unchecks the row's entry as its check box now shows.
    */
   @Override
   public void onClick(View view) {
      Integer position = holder.position;
      // position is boxed, so remove(Object) drops that value rather than the element at that
      // index. Removing first also keeps a duplicate out when it is added again.
      adapter.selectedPositions.remove(position);
      if (holder.checkBox.isChecked()) {
         adapter.selectedPositions.add(position);
      }
      // This redraws the header, whose selected count is read from selectedPositions.
      adapter.reloadList();
   }
}
