package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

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
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // A transparent background, so only the dialog layout is visible.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
   }

   public void showFileEntry(FileItem item, Handler handler) {
      // Shows the entry's name for editing. A successful rename updates the entry's file and path and
      // sends handler a message with what R.id.btnRename and the entry as obj.
      setContentView(R.layout.dialog_file_rename);
      titleText = (TextView) findViewById(R.id.txt_title);
      nameInput = (EditText) findViewById(R.id.editFileName);
      okButton = (Button) findViewById(R.id.btnRename);
      cancelButton = (Button) findViewById(R.id.btnCancel);
      originalName = item.file.getName();
      titleText.setText("重命名：" + originalName);
      nameInput.setText(originalName);
      // The name before the extension is selected, so typing keeps the extension.
      int dot = originalName.lastIndexOf('.');
      nameInput.setSelection(0, dot > 0 ? dot : originalName.length());
      okButton.setOnClickListener(new RenameConfirmClickListener(this, item.file, item, handler));
      cancelButton.setOnClickListener(new RenameDialogCancelListener(this));
      show();
   }

   /**
    * Returns whether renaming the file to the new name succeeded.
    */
   boolean renameFile(File file, String newName) {
      return newName.indexOf(File.separatorChar) < 0 && file.renameTo(new File(file.getParentFile(), newName));
   }
}
