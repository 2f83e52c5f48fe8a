package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler that forwards messages to one adapter; message handling is native.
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
   public native void handleMessage(Message msg);
}
