/*
 * Share button of the entry popup, holding the popup and the entry to send.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

class PopupShareClickListener implements View.OnClickListener {
   final FileInfoPopupWindow popup;
   private final FileItem entry;

   static {
      fixHelper.fixfunc(new int[]{77, 1});
   }

   PopupShareClickListener(FileInfoPopupWindow popup, FileItem entry) {
      this.popup = popup;
      this.entry = entry;
   }

   /**
    * Sends the file to the app the user picks.
    */
   @Override
   public void onClick(View view) {
      popup.dismiss();
      // A file gone since the listing gets the same toast as the open button, and nothing is sent.
      if (!entry.file.exists()) {
         Toast.makeText(popup.activity, R.string.txt_open_file_delete_directory, Toast.LENGTH_SHORT).show();
         return;
      }
      // The MIME type from the extension tells the system which apps can take the file; the file
      // itself goes as the stream extra.
      Intent intent = new Intent(Intent.ACTION_SEND).setType(popup.activity.adapter.getMimeType(entry.file.getName()))
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(entry.file));
      popup.activity.startActivity(intent);
   }
}
