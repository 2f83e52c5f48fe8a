package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;

/**
 * Dialog for renaming one file entry, with a borderless, transparent window.
 */
public class RenameDialog extends Dialog {
   Context context;
   Button cancelButton;
   String originalName;
   EditText nameInput;
   Button okButton;
   SDApplication app;
   TextView titleText;

   static {
      fixHelper.fixfunc(new int[]{2064, 2065});
   }

   /**
    * The window is set up before any content, because requestWindowFeature must come first.
    */
   public RenameDialog(Context context) {
      super(context);
      this.context = context;
      // 1 is Window.FEATURE_NO_TITLE.
      this.requestWindowFeature(1);
      // A transparent background, so only the dialog layout is visible.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
   }

   public native void showFileEntry(FileItem item, Handler handler);

   /**
    * Returns whether renaming the file to the new name succeeded.
    */
   native boolean renameFile(File file, String newName);
}
