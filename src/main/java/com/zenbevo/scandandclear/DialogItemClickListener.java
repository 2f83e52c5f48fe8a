package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

import java.util.List;

/**
 * Click listener for one row of the dialog's list; the index is fixed at creation.
 */
class DialogItemClickListener implements View.OnClickListener {
   final MultiSelectDialog dialog;
   private final int index;
   private final List list;

   static {
      fixHelper.fixfunc(new int[]{231, 1});
   }

   /**
    * The index is only valid while the list keeps its current order.
    */
   DialogItemClickListener(MultiSelectDialog dialog, int index, List list) {
      this.dialog = dialog;
      this.index = index;
      this.list = list;
   }

   @Override
   public native void onClick(View view);
}
