package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;

/**
 * Confirm listener for a rename: holds the target file, its entry, and the handler used to report
 * the result.
 */
class RenameConfirmClickListener implements View.OnClickListener {
   final RenameDialog dialog;
   private final File file;
   private final FileItem entry;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{1732, 1});
   }

   RenameConfirmClickListener(RenameDialog dialog, File file, FileItem entry, Handler handler) {
      this.dialog = dialog;
      this.file = file;
      this.entry = entry;
      this.handler = handler;
   }

   @Override
   public native void onClick(View view);
}
