/*
 * Listener for the entry popup's open button, holding the popup and the entry it acts on.
 */
package com.zenbevo.scandandclear;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

class PopupOpenClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;

   static {
      fixHelper.fixfunc(new int[]{51, 1});
   }

   PopupOpenClickListener(FileInfoPopupWindow popup, FileItem entry) {
      this.popup = popup;
      this.entry = entry;
   }

   /**
    * Opens the file with the app that handles its type; a file gone since the listing is
    * reported instead.
    */
   @Override
   public void onClick(View view) {
      // The popup closes first, whatever the outcome.
      popup.dismiss();
      if (!entry.file.exists()) {
         Toast.makeText(popup.activity, R.string.txt_open_file_delete_directory, Toast.LENGTH_SHORT).show();
         return;
      }
      Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(entry.file),
            popup.activity.adapter.getMimeType(entry.file.getName()));
      try {
         // The read grant lets the chosen app read the file's URI.
         popup.activity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
      } catch (ActivityNotFoundException e) {
         Toast.makeText(popup.activity, "没有能打开此文件的应用", Toast.LENGTH_SHORT).show();
      }
   }
}
