package com.zenbevo.scandandclear;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Listener of the popup's action buttons for one entry, holding the handler used to report back.
 */
class PopupActionClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;
   private final Handler handler;

   static {
      fixHelper.fixfunc(new int[]{432, 1});
   }

   /**
    * The argument order is handler, then entry, not the order the fields are declared in.
    */
   PopupActionClickListener(FileInfoPopupWindow popup, Handler handler, FileItem entry) {
      this.popup = popup;
      this.handler = handler;
      this.entry = entry;
   }

   /**
    * Carries out the action of the popup button pressed: rename (the result goes to the
    * handler), copy the name or the path, open the folder holding the file, or look the name up
    * on the web.
    */
   @Override
   public void onClick(View view) {
      // The popup closes first, before any dialog or new screen opens.
      popup.dismiss();
      FileInfoMainActivity activity = popup.activity;
      int id = view.getId();
      if (id == R.id.btnRename) {
         // A new RenameDialog is built on each tap and kept in the popup's field, replacing any
         // earlier one.
         popup.renameDialog = new RenameDialog(activity);
         popup.renameDialog.showFileEntry(entry, handler);
      } else if (id == R.id.btnCopyFileName || id == R.id.btnCopyFilePath) {
         // The same text is used as both the clip label and its content.
         String text = id == R.id.btnCopyFileName ? entry.file.getName() : entry.file.getPath();
         ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
               .setPrimaryClip(ClipData.newPlainText(text, text));
         Toast.makeText(activity, "已复制：" + text, Toast.LENGTH_SHORT).show();
      } else if (id == R.id.btnOpenParent) {
         // getParent() is null for a file with no parent folder, and the extra is then null.
         activity.startActivity(new Intent(activity, FileInfoMainActivity.class).putExtra("path", entry.file.getParent()));
      } else if (id == R.id.btnRegularClear) {
         // The file's folder joins the folders cleared on a schedule.
         activity.startActivity(new Intent(activity, RegularClearActivity.class).putExtra("path", entry.file.getParent()));
      } else {
         // Every button id not matched above ends here, so any new popup button without its own
         // branch opens the web search.
         activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("query", entry.file.getName()));
      }
   }
}
