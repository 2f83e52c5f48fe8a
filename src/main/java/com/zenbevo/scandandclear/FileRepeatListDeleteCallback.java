/*
 * Reports a deletion on the activity's checked-count text: first the status text alone, then the
 * text with the latest progress number. When the deletion ends, it shows a toast with the count
 * and asks the activity to regroup.
 */
package com.zenbevo.scandandclear;

import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

class FileRepeatListDeleteCallback implements ClearProgressListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5762, 5763, 5764});
    }

    FileRepeatListDeleteCallback(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Set before any progress arrives, so the text never shows a stale count.
        activity.checkedText.setText("正在删除…");
    }

    @Override
    public void onProgress(int progress) {
        // The number is appended after the status text, so a progress of 5 reads as the status
        // text followed by " 5".
        activity.checkedText.setText("正在删除… " + progress);
    }

    @Override
    public void onFinish(int count) {
        // The deleted files drop out of their groups, and groups left with one file drop out.
        Toast.makeText(activity, "已删除 " + count + " 个文件", Toast.LENGTH_SHORT).show();
        activity.regroup();
    }
}
