package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * Receives clear-progress callbacks for the activity: start, progress steps, and a final count.
 */
class FileInfoOperationCallback implements ClearProgressListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{455, 456, 457});
   }

   FileInfoOperationCallback(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void onStart();

   @Override
   public native void onProgress(int progress);

   /**
    * Gets the final count once the operation is done.
    */
   @Override
   public native void onFinish(int count);
}
