package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity. Back: closes the list.
 */
class FileInfoBackListener implements View.OnClickListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{876, 1});
   }

   FileInfoBackListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Finishing the activity returns to the previous screen; its onDestroy then stops size
      // counting and closes the popup.
      activity.finish();
   }
}
