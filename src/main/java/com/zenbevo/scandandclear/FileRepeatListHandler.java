package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FolderItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.List;

/**
 * Handler for the duplicate-file list screen. Message handling is below; this class only keeps
 * the activity it reports to.
 */
class FileRepeatListHandler extends Handler
{
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1440, 1});
    }

    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates it.
     */
    FileRepeatListHandler(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
        case 0:
            activity.progressDialog.setMessage("正在查找重复文件… 已查看 " + msg.arg1 + " 个文件");
            break;
        case 1:
            activity.progressDialog.dismiss();
        case 2:
            // The groups of a scan, or of a regrouping.
            activity.showGroups((List<FolderItem>) msg.obj);
            break;
        case R.id.btnRename:
            // A file was renamed: its group sorts it anew.
            activity.regroup();
            break;
        default:
            // A rule of the select popup, by its button's id.
            activity.selectBy(msg.what);
        }
    }
}
