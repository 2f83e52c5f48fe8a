/*
 * Dispatcher for the search result screen. The load thread and the toolbar listeners post message
 * codes here, and the entry dialog receives this handler to answer through. Each case acts on
 * activity.resultList. Before the switch, the selected items are gathered in list order, so every
 * case sees a current snapshot; messages that arrive once the activity is finishing are dropped.
 */
package com.zenbevo.scandandclear;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class SearchResultHandler extends Handler {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6228, 1});
    }

    SearchResultHandler(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        // Dialogs and toasts would otherwise target a closing window.
        if (activity.isFinishing()) {
            return;
        }
        // Built for every message, even those that ignore it; the btnSure case replaces it with
        // the dialog's list.
        List<FileItem> checked = new ArrayList<FileItem>();
        for (FileItem item : activity.resultList) {
            if (item.selected) {
                checked.add(item);
            }
        }
        switch (msg.what) {
        case 0:
            // The rows read by SearchResultLoadThread; as many pages as before stay shown.
            activity.resultList = (List<FileItem>) msg.obj;
            // Loading is cleared before paging, because the scroll, sort and search-again
            // listeners do nothing while it is set.
            SuperSearchResultActivity.setLoading(activity, false);
            SuperSearchResultActivity.loadPage(activity, activity.pageNumber);
            break;
        case R.id.btn_check_all:
            SuperSearchResultActivity.setAllSelected(activity, !SuperSearchResultActivity.isAllSelected(activity));
            break;
        case R.id.btn_check_opposite:
            activity.listAdapter.invertSelection();
            // invertSelection does not redraw, so updateCount follows it with the number of rows
            // shown.
            SuperSearchResultActivity.updateCount(activity, activity.shownCount);
            break;
        case R.id.btn_check_range:
            // Checks every result between the first and the last checked one.
            int first = checked.isEmpty() ? 0 : activity.resultList.indexOf(checked.get(0));
            int last = checked.isEmpty() ? -1 : activity.resultList.indexOf(checked.get(checked.size() - 1));
            // With selected items at indexes 4 and 9, rows 4 to 9 become selected. With none
            // selected, first 0 and last -1 make the loop run zero times. checked follows list
            // order, so its ends are the lowest and highest selected indexes.
            for (int i = first; i <= last; i++) {
                activity.resultList.get(i).selected = true;
            }
            SuperSearchResultActivity.updateCount(activity, activity.shownCount);
            break;
        case R.id.btnSure:
            // The files confirmed in the list dialog are deleted like the checked ones.
            checked = (List<FileItem>) msg.obj;
        // There is no break above, so btnSure falls through here with the dialog's list in place
        // of the selection.
        case R.id.btn_1:
            DeleteFileDialog running = SuperSearchResultActivity.getDeleteDialog(activity);
            if (checked.isEmpty()) {
                Toast.makeText(activity, "请先选择文件", Toast.LENGTH_SHORT).show();
            } else if (running == null || !running.isShowing()) {
                List<File> files = new ArrayList<File>();
                for (FileItem item : checked) {
                    files.add(item.file);
                }
                DeleteFileDialog dialog = new DeleteFileDialog(activity, files, activity.progressListener);
                SuperSearchResultActivity.setDeleteDialog(activity, dialog);
                dialog.show();
            }
            break;
        case R.id.btn_2:
            // Passes the selection and this handler to the entry dialog, whose confirmed entries
            // return here as R.id.btnSure.
            activity.selectDialog.showEntries(checked, this, 0);
            break;
        case R.id.btn_3:
            if (checked.isEmpty()) {
                Toast.makeText(activity, "请先选择文件", Toast.LENGTH_SHORT).show();
                break;
            }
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
            // The selection mode ends with nothing checked.
            SuperSearchResultActivity.setSelectMode(activity, false);
            SuperSearchResultActivity.setAllSelected(activity, false);
            break;
        }
    }
}
