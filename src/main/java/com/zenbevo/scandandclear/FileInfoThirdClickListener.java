package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity; the click handling is native.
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
   public native void onClick(View view);
}
