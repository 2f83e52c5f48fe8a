package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class RankComparator implements Comparator {
    private final int order;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{6181, 6182});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    RankComparator(int order) {
        this.order = order;
    }

    @Override
    public native int compare(Object lhs, Object rhs);

    /**
     * Typed form of compare for two FileItem values.
     */
    public native int compareItems(FileItem item1, FileItem item2);
}
