package com.zenbevo.scandandclear;

import com.ali.fixHelper;

import java.io.File;

/**
 * Thread tied to one file and one list position, fixed when it is created.
 */
class FileSizeThread extends Thread {
   final FileInfoListAdapter adapter;
   private final File file;
   private final int position;

   static {
      fixHelper.fixfunc(new int[]{288, 1});
   }

   /**
    * The position is copied in at creation and is not updated if the list changes.
    */
   FileSizeThread(FileInfoListAdapter adapter, File file, int position) {
      this.adapter = adapter;
      this.file = file;
      this.position = position;
   }

   @Override
   public native void run();
}
