package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class DepthComparator implements Comparator {
    private final int order;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5868, 5869});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    DepthComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    /**
     * Typed form of compare for two FileItem values.
     */
    public int compareItems(FileItem item1, FileItem item2) {
        // By how many folders deep the path lies; shallower first unless order is negative.
        int result = item1.file.getPath().split("/").length - item2.file.getPath().split("/").length;
        return order < 0 ? -result : result;
    }
}
