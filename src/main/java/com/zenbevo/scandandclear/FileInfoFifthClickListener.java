package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity. Lists the files again.
 */
class FileInfoFifthClickListener implements View.OnClickListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{540, 1});
   }

   FileInfoFifthClickListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      activity.loadFiles();
   }
}
