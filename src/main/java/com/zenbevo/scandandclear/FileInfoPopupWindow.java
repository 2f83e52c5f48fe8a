package com.zenbevo.scandandclear;

import android.os.Handler;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;

/**
 * Popup for one file entry, holding the application's two directories read at construction.
 */
public class FileInfoPopupWindow extends PopupWindow {
   File secondaryDir;
   SDApplication app;
   FileInfoMainActivity activity;
   File primaryDir;
   RenameDialog renameDialog;

   static {
      fixHelper.fixfunc(new int[]{445, 446});
   }

   /**
    * Both directories are read once from the application, so later changes to them are not seen
    * here.
    */
   public FileInfoPopupWindow(FileInfoMainActivity activity, SDApplication app) {
      super(activity);
      this.activity = activity;
      this.primaryDir = app.cacheDir;
      this.secondaryDir = app.externalDir;
      this.app = app;
   }

   public native String buildLabel(String text);

   /**
    * Shows the popup for an item; results are posted through the given handler.
    */
   public native void showFileEntry(FileItem item, Handler handler);
}
