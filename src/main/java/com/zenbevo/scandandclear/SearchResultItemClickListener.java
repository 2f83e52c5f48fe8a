package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6039, 1});
    }

    SearchResultItemClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    /**
     * The position counts any list header rows; the id is whatever the adapter's getItemId
     * returns.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view,
                                   int position, long id);
}
