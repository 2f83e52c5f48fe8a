package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity; the click handling is native.
 */
class FileInfoFirstClickListener implements View.OnClickListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{876, 1});
   }

   FileInfoFirstClickListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onClick(View view);
}
