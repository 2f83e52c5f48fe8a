package com.zenbevo.scandandclear;

import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;

/**
 * 删除进度回调接口实现
 */
class SearchResultCallback implements ClearProgressListener {
    final SuperSearchResultActivity activity;

    static {
        // Passes three ids, one entry per callback method below, at class load.
        fixHelper.fixfunc(new int[]{7781, 7782, 7783});
    }

    /**
     * Holds the result activity so progress events can update its screen.
     */
    SearchResultCallback(SuperSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        SuperSearchResultActivity.getUpdateHandler(activity).sendEmptyMessage(1);
    }

    @Override
    public void onProgress(int progress) {
        SuperSearchResultActivity.getUpdateHandler(activity).obtainMessage(2, progress, 0).sendToTarget();
    }

    @Override
    public void onFinish(int count) {
        // A delete ended (count files deleted): the selection ends. Or SortDialog chose an order (count the
        // sort type, already kept in the settings). Either way the result is read again.
        DeleteFileDialog delete = SuperSearchResultActivity.getDeleteDialog(activity);
        if (delete != null && delete.deleteThread != null) {
            Toast.makeText(activity, "已删除 " + count + " 个文件", Toast.LENGTH_SHORT).show();
            SuperSearchResultActivity.setDeleteDialog(activity, null);
            SuperSearchResultActivity.setSelectMode(activity, false);
        }
        SuperSearchResultActivity.getUpdateHandler(activity).sendEmptyMessage(3);
    }
}
