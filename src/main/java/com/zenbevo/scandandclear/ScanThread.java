package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Thread that keeps a reference to the activity it was started from; its run body is native.
 */
class ScanThread extends Thread {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{752, 1});
   }

   /**
    * The activity reference is held for the thread's whole life.
    */
   ScanThread(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public native void run();
}
