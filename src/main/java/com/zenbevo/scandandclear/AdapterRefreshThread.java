package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Thread holding the adapter's message handler, which it ticks once a second while folder sizes
 * are being counted, so the computing time shown goes on.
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
   public void run() {
      while (handler.adapter.activity.countingCount > 0) {
         handler.sendEmptyMessage(0);
         try {
            sleep(1000);
         } catch (InterruptedException e) {
            return;
         }
      }
   }
}
