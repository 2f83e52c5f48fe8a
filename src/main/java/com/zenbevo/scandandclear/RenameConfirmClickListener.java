/*
 * OK button of the rename dialog. It checks the typed name and then shows a failure line in the
 * dialog, closes it, or renames the file and reports the changed entry to the handler.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;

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
   public void onClick(View view) {
      // Spaces around the typed name are dropped, so " a.txt " is treated as "a.txt".
      String name = dialog.nameInput.getText().toString().trim();
      TextView failText = (TextView) dialog.findViewById(R.id.txt_rename_fail_info);
      File target = new File(file.getParentFile(), name);
      // The checks run in this order: empty, unchanged, taken, rename failed, and the first that
      // holds decides. An unchanged name just closes the dialog, with no message sent.
      if (name.length() == 0) {
         failText.setText(R.string.txt_file_rename_fail1);
      } else if (name.equals(file.getName())) {
         dialog.dismiss();
      } else if (target.exists()) {
         failText.setText(R.string.txt_file_rename_fail2);
      } else if (!dialog.renameFile(file, name)) {
         failText.setText(R.string.txt_file_rename_fail3);
      } else {
         // The entry now points at the new file and path before the handler is told, so a redraw
         // shows the new name.
         entry.file = target;
         entry.path = target.getPath();
         Toast.makeText(dialog.context, R.string.txt_file_rename_succeed, Toast.LENGTH_SHORT).show();
         dialog.dismiss();
         handler.sendMessage(handler.obtainMessage(R.id.btnRename, entry));
      }
   }
}
