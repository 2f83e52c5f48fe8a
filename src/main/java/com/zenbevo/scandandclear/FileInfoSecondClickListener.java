package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity. Stops counting the folder sizes.
 */
class FileInfoSecondClickListener implements View.OnClickListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{858, 1});
   }

   FileInfoSecondClickListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      activity.stopCounting = true;
   }
}
