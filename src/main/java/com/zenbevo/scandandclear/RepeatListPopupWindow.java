package com.zenbevo.scandandclear;

import android.os.Handler;
import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * Popup for the repeated-file list activity; it is filled through showPopup.
 */
public class RepeatListPopupWindow extends PopupWindow {
   FileRepeatListActivity activity;

   static {
      fixHelper.fixfunc(new int[]{1696, 1});
   }

   public RepeatListPopupWindow(FileRepeatListActivity activity) {
      super(activity);
      this.activity = activity;
   }

   /**
    * Shows the popup; choices are reported through the given handler.
    */
   public native void showPopup(Handler handler);
}
