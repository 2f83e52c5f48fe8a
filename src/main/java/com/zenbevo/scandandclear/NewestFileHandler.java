package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler for the newest file list screen: the what of each message is the id of the control that
 * sent it (the type dialog, the multi-function menu, the list dialog, the rename dialog).
 */
class NewestFileHandler extends Handler {
    final NewestFileListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5495, 1});
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        List<FileItem> checked = new ArrayList<FileItem>();
        for (FileItem item : activity.fileEntries) {
            if (item.selected) {
                checked.add(item);
            }
        }
        switch (msg.what) {
        case R.id.fileType:
            // A type chosen in the type dialog: only files of that type are shown.
            NewestFileListActivity.shownType = msg.arg1;
            NewestFileListActivity.showBusy(activity, true);
            new NewestFileListWorkerThread(activity, false).start();
            break;
        case R.id.btn_check_all:
            activity.fileAdapter.toggleAll();
            activity.refreshList();
            break;
        case R.id.btn_check_opposite:
            activity.fileAdapter.invertChecks();
            activity.refreshList();
            break;
        case R.id.btn_check_range:
            // Checks every row between the first and the last checked one.
            int first = checked.isEmpty() ? 0 : activity.fileEntries.indexOf(checked.get(0));
            int last = checked.isEmpty() ? -1 : activity.fileEntries.indexOf(checked.get(checked.size() - 1));
            for (int i = first; i <= last; i++) {
                activity.fileEntries.get(i).selected = true;
            }
            activity.refreshList();
            break;
        case R.id.btnSure:
            // The files confirmed in the list dialog are deleted like the checked ones.
            checked = (List<FileItem>) msg.obj;
        case R.id.btn_1:
            DeleteFileDialog running = NewestFileListActivity.getDeleteDialog(activity);
            if (!checked.isEmpty() && (running == null || !running.isShowing())) {
                List<File> files = new ArrayList<File>();
                for (FileItem item : checked) {
                    files.add(item.file);
                }
                DeleteFileDialog dialog = new DeleteFileDialog(activity, files, activity.progressListener);
                NewestFileListActivity.setDeleteDialog(activity, dialog);
                dialog.show();
            }
            break;
        case R.id.btn_2:
            activity.multiSelectDialog.showEntries(checked, this, 0);
            break;
        case R.id.btn_3:
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (FileItem item : checked) {
                uris.add(Uri.fromFile(item.file));
            }
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            activity.startActivity(Intent.createChooser(intent, "分享"));
            break;
        case R.id.btn_4:
            NewestFileListActivity.setSelecting(activity, false);
            break;
        case R.id.btnRename:
            // A file was renamed: the list is read again.
            NewestFileListActivity.setRenameDialog(activity, null);
            NewestFileListActivity.showBusy(activity, true);
            new NewestFileListWorkerThread(activity, true).start();
            break;
        }
    }
    NewestFileHandler(NewestFileListActivity activity) {
		this.activity = activity;
	}
}
