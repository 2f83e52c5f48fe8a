package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScroller;
import com.zenbevo.scandandclear.utils.FastScrollListener;

/**
 * FastScroller callbacks for the activity; all three overloads are required by FastScrollListener.
 */
class NewestFileListAdapterCallback implements FastScrollListener {

    static {
        fixHelper.fixfunc(new int[]{4939, 4940, 4941});
    }

    final NewestFileListActivity activity;

    NewestFileListAdapterCallback(NewestFileListActivity activity) {
        this.activity = activity;
    }

    /**
     * The overloads differ only by parameters, so keep their signatures distinct.
     */
    @Override
    public native void onScrollStart(View view, FastScroller fastScroller);

    @Override
    public native void onScrollProgress(View view, FastScroller fastScroller, int type, int position, float progress);
    @Override
    public native void onScrollEnd(View view, FastScroller fastScroller);

}
