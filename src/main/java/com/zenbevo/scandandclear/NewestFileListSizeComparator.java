package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Raw Comparator; callers must sort FileItem values only.
 */
class NewestFileListSizeComparator implements Comparator {

    static {
        fixHelper.fixfunc(new int[]{4928, 4929});
    }

    final NewestFileListActivity activity;

    NewestFileListSizeComparator(NewestFileListActivity activity) {
        this.activity = activity;
    }

    public native int a(FileItem first, FileItem second);

    /**
     * Must keep the comparator contract, or sorting may throw IllegalArgumentException.
     */
    @Override
    public native int compare(Object first, Object second);
}
