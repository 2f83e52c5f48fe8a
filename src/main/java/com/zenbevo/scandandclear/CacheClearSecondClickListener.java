package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to a CacheClearActivity; the click handling is native.
 */
class CacheClearSecondClickListener implements View.OnClickListener {
   final CacheClearActivity activity;

   static {
      fixHelper.fixfunc(new int[]{4524, 1});
   }

   CacheClearSecondClickListener(CacheClearActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onClick(View view);
}
