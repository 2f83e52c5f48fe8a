package com.zenbevo.scandandclear;

import android.os.Message;

import com.ali.fixHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

   /**
    * Adds up the sizes of all files under the folder and sends them (data "size", -1 when the
    * stop button was pressed) with the position as what and the folder as obj.
    */
   @Override
   public void run() {
      long size = 0;
      List<File> pending = new ArrayList<File>();
      pending.add(file);
      while (!pending.isEmpty() && !adapter.activity.stopCounting) {
         File next = pending.remove(pending.size() - 1);
         File[] children = next.listFiles();
         if (children != null) {
            pending.addAll(Arrays.asList(children));
         } else if (next.isFile()) {
            size += next.length();
         }
      }
      Message msg = adapter.refreshHandler.obtainMessage(position, file);
      msg.getData().putLong("size", adapter.activity.stopCounting ? -1 : size);
      adapter.refreshHandler.sendMessage(msg);
   }
}
