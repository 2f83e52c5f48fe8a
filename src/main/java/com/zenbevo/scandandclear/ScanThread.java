package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.ItemComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Thread that keeps a reference to the activity it was started from and lists its files: the
 * folder's entries (hidden ones when the setting shows them; a sub-folder's size is -1 until
 * counted) or the category's files still on storage, in the chosen order. The list goes to the
 * adapter's handler.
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
   public void run() {
      List<FileItem> list = new ArrayList<FileItem>();
      if (activity.folder != null) {
         File[] files = activity.folder.listFiles();
         for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isHidden() && !activity.app.settings.showHideFile) {
               continue;
            }
            FileItem item = new FileItem();
            item.file = files[i];
            item.path = files[i].getPath();
            item.size = files[i].isDirectory() ? -1 : files[i].length();
            item.modifiedTime = files[i].lastModified();
            list.add(item);
         }
      } else if (activity.category != null) {
         for (FileItem item : new ArrayList<FileItem>(activity.category.files)) {
            if (item.file.exists()) {
               list.add(item);
            }
         }
      }
      Collections.sort(list, new ItemComparator(activity.app.settings.sortType));
      activity.adapter.refreshHandler.obtainMessage(0, list).sendToTarget();
   }
}
