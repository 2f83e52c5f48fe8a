package com.zenbevo.scandandclear;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListDetailClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6611, 1});
    }

    FileRepeatListDetailClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The file's folder, size, time and content digest.
        FileItem item = activity.currentItem;
        activity.menuDialog.dismiss();
        new AlertDialog.Builder(activity).setTitle(item.file.getName())
                .setMessage("位置：" + item.file.getParent() + "\n大小：" + activity.adapter.formatSize(String.valueOf(item.size))
                        + "\n" + activity.adapter.formatTime(String.valueOf(item.modifiedTime)) + "\nMD5：" + item.checksum)
                .setPositiveButton("确定", null).show();
    }
}
