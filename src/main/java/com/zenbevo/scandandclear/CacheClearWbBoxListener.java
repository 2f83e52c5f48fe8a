package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The Weibo row's box checks or unchecks all its folders.
 */
class CacheClearWbBoxListener implements View.OnClickListener {
   final CacheClearActivity activity;

   static {
      fixHelper.fixfunc(new int[]{4524, 1});
   }

   CacheClearWbBoxListener(CacheClearActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Row 3 is the last row and reads folders.get(2).
      activity.checkRow(3);
   }
}
