/*
 * Bottom popup of actions for one list entry. It shows the entry's name and a storage-relative
 * path, then wires open, share, six further actions and cancel to listeners. Each listener holds
 * the popup, so it can dismiss it and reach its activity. The rename action stores its dialog in
 * renameDialog.
 */
package com.zenbevo.scandandclear;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;

public class FileInfoPopupWindow extends PopupWindow {
   /**
    * secondaryDir is the SD card prefix and primaryDir the phone storage prefix used by
    * buildLabel; both are taken from the app at construction.
    */
   File secondaryDir;
   SDApplication app;
   FileInfoMainActivity activity;
   File primaryDir;
   RenameDialog renameDialog;

   static {
      fixHelper.fixfunc(new int[]{445, 446});
   }

   public FileInfoPopupWindow(FileInfoMainActivity activity, SDApplication app) {
      super(activity);
      this.activity = activity;
      this.primaryDir = app.cacheDir;
      this.secondaryDir = app.externalDir;
      this.app = app;
   }

   /**
    * A path as the popup shows it: under the SD card or the phone storage it starts with that
    * storage's name.
    */
   public String buildLabel(String path) {
      // If the app gives no phone root, the platform's external storage directory is used as the
      // phone prefix.
      String phone = (primaryDir != null ? primaryDir : Environment.getExternalStorageDirectory()).getPath();
      // The SD card is tested first, so a path under both roots gets the SD label. Example: root
      // /mnt/sd and path /mnt/sd/a.txt give SD卡/a.txt.
      if (secondaryDir != null && path.startsWith(secondaryDir.getPath())) {
         return "SD卡" + path.substring(secondaryDir.getPath().length());
      }
      // A path under neither root comes back unchanged.
      return path.startsWith(phone) ? "手机存储" + path.substring(phone.length()) : path;
   }

   public void showFileEntry(FileItem item, Handler handler) {
      View view = activity.getLayoutInflater().inflate(R.layout.popupwindow_file_more, null);
      ((TextView) view.findViewById(R.id.txt_name)).setText(item.file.getName());
      ((TextView) view.findViewById(R.id.txt_path)).setText(buildLabel(item.file.getPath()));
      view.findViewById(R.id.btn_1).setOnClickListener(new PopupOpenClickListener(this, item));
      view.findViewById(R.id.btn_2).setOnClickListener(new PopupShareClickListener(this, item));
      // One listener serves all six buttons and tells them apart by view id; only the rename
      // action uses the handler.
      View.OnClickListener action = new PopupActionClickListener(this, handler, item);
      for (int id : new int[]{R.id.btnRename, R.id.btnCopyFileName, R.id.btnCopyFilePath, R.id.btnOpenParent,
            R.id.btnBaiduSearch, R.id.btnRegularClear}) {
         view.findViewById(id).setOnClickListener(action);
      }
      view.findViewById(R.id.btnCancel).setOnClickListener(new PopupCancelClickListener(this, item));
      setContentView(view);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // A background lets a touch outside close the popup.
      setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      setOutsideTouchable(true);
      // Focus lets the back key close the popup as well.
      setFocusable(true);
      showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
   }
}
