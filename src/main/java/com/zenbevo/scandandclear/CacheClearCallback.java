package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.callback.ClearProgressListener;
import com.zenbevo.scandandclear.utils.StorageUtils;

class CacheClearCallback implements ClearProgressListener {
    final CacheClearActivity activity;

    static {
        // Passes three ids, one entry per callback method below, at class load.
        fixHelper.fixfunc(new int[]{4075, 4076, 4077});
    }

    CacheClearCallback(CacheClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.clearButton.setEnabled(false);
        activity.resultText.setText("正在清理…");
    }

    /**
     * index is the number of items cleared so far.
     */
    @Override
    public void onProgress(int index) {
        activity.resultText.setText("正在清理… 已清理 " + index + " 项");
    }

    /**
     * Shows what the pass freed, adds it to the app's counters and scans again.
     */
    @Override
    public void onFinish(int result) {
        activity.app.addClearSize(activity.stats.totalSize);
        activity.resultText.setText("已清理 " + result + " 项，释放 " + StorageUtils.formatSize(activity.stats.totalSize));
        activity.clearButton.setEnabled(true);
        activity.startScan();
    }
}
