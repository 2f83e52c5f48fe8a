/*
 * Progress listener for a delete run. It locks the list while files are removed and shows the
 * running count in the header. When the run ends, it drops entries whose files are gone, credits
 * their bytes to the app's cleared total and reloads the list.
 */
package com.zenbevo.scandandclear;

import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.Iterator;

class FileInfoOperationCallback implements ClearProgressListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{455, 456, 457});
   }

   FileInfoOperationCallback(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   /**
    * The list takes no taps while the files are deleted.
    */
   @Override
   public void onStart() {
      activity.listView.setEnabled(false);
   }

   @Override
   public void onProgress(int progress) {
      // The progress count is formatted into the same string resource that the final toast uses.
      activity.attributeText.setText(activity.getString(R.string.txt_file_delete_succeed, progress));
   }

   @Override
   public void onFinish(int count) {
      // Entries whose files are gone leave the list and the category; their bytes count as
      // cleared.
      long freed = 0;
      for (Iterator<FileItem> it = activity.fileList.iterator(); it.hasNext();) {
         FileItem item = it.next();
         if (!item.file.exists()) {
            it.remove();
            // An uncounted folder's -1 adds nothing to freed.
            freed += Math.max(item.size, 0);
            // Only an entry the category really held changes its size and count; a folder listing
            // has no category, so nothing is updated.
            if (activity.category != null && activity.category.files.remove(item)) {
               activity.category.size -= item.size;
               activity.category.count -= item.fileCount;
            }
         }
      }
      activity.app.addClearSize(freed);
      activity.listView.setEnabled(true);
      // refreshData clears the selection, whose positions no longer match the shortened list.
      activity.adapter.refreshData();
      Toast.makeText(activity, activity.getString(R.string.txt_file_delete_succeed, count), Toast.LENGTH_SHORT).show();
   }
}
