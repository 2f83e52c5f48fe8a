package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;
import java.util.List;

/**
 * Handler that forwards messages to one adapter: a ScanThread's listing, a FileSizeThread's count, a
 * tick of AdapterRefreshThread, or an entry renamed from the popup.
 */
class AdapterMessageHandler extends Handler {
   final FileInfoListAdapter adapter;

   static {
      fixHelper.fixfunc(new int[]{361, 1});
   }

   AdapterMessageHandler(FileInfoListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void handleMessage(Message msg) {
      FileInfoMainActivity activity = adapter.activity;
      if (msg.obj instanceof List) {
         activity.fileList = (List<FileItem>) msg.obj;
         adapter.refreshData();
         return;
      }
      if (msg.obj instanceof File) {
         activity.countingCount--;
         long size = msg.getData().getLong("size");
         for (FileItem item : activity.fileList) {
            if (size >= 0 && item.file.equals(msg.obj)) {
               item.size = size;
            }
         }
      }
      adapter.reloadList();
   }
}
