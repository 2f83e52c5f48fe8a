package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Thread holding the adapter's message handler; its run body is native.
 */
class AdapterRefreshThread extends Thread {
   final AdapterMessageHandler handler;

   static {
      fixHelper.fixfunc(new int[]{340, 1});
   }

   AdapterRefreshThread(AdapterMessageHandler handler) {
      this.handler = handler;
   }

   @Override
   public native void run();
}
