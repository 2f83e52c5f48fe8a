package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.List;

/**
 * No-argument Handler, so it binds to the creating thread's Looper and needs one there. It gets the
 * results of the screen's threads and of the operations reported to NewestFileListDialogCallback.
 */
class NewestFileListMessageHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{5034, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListMessageHandler(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
        case 0:
            // The scan's progress: how many files it found so far.
            if (activity.isVisible) {
                activity.progressDialog.setMessage("已找到 " + msg.arg1 + " 个文件…");
            }
            break;
        case 1:
            // The scan is done: its files become the app's newest-file list, then get sorted.
            activity.app.recentFiles = (List<FileItem>) msg.obj;
            NewestFileListActivity.showBusy(activity, true);
            NewestFileListActivity.showLoading(activity, false);
            new NewestFileListWorkerThread(activity, false).start();
            break;
        case 2:
            // The rows to show: a new order starts at the top, a reread keeps the place.
            activity.bindEntries((List<FileItem>) msg.obj, msg.arg1 == 1 ? activity.firstVisible : 0, msg.arg1 == 0);
            NewestFileListActivity.showBusy(activity, false);
            break;
        case 3:
            // An operation on the files (a delete) started.
            NewestFileListActivity.showBusy(activity, true);
            break;
        case 4:
            activity.sizeText.setText("正在处理… " + msg.arg1);
            break;
        default:
            // A delete ended or a sort was chosen: the files are read again and sorted by the chosen
            // order; after a delete the selection ends.
            DeleteFileDialog delete = NewestFileListActivity.getDeleteDialog(activity);
            if (delete != null && delete.deleteThread != null) {
                NewestFileListActivity.setDeleteDialog(activity, null);
                NewestFileListActivity.setSelecting(activity, false);
            }
            NewestFileListActivity.showBusy(activity, true);
            new NewestFileListWorkerThread(activity, true).start();
            break;
        }
    }
}
