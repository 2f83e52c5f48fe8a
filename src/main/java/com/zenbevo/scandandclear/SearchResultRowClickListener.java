/*
 * Passes the file bound to this row's holder to the result activity's selectFile on click; the
 * holder is read at click time, so the click acts on whatever file the holder holds then.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * 文件列表项点击监听器
 */
class SearchResultRowClickListener implements View.OnClickListener {
    final SearchResultAdapter owner;
    private final SearchResultRowHolder holder;

    static {
        fixHelper.fixfunc(new int[]{7517, 1});
    }

    SearchResultRowClickListener(SearchResultAdapter owner, SearchResultRowHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row's check box checks or unchecks its file.
        owner.activity.selectFile(holder.fileItem);
    }
}
