package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class RemarkComparator implements Comparator {
    private final int order;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{6181, 6182});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    RemarkComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Anything that is not a FileItem fails here with a ClassCastException.
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    /**
     * Typed form of compare for two FileItem values.
     */
    public int compareItems(FileItem item1, FileItem item2) {
        // Items with a remark rank above those without; a negative order puts the remarked ones first.
        int result = (item1.remark.length() > 0 ? 1 : 0) - (item2.remark.length() > 0 ? 1 : 0);
        // Only empty or not counts, so two remarked items tie and a stable sort keeps their order.
        // Any negative order reverses.
        return order < 0 ? -result : result;
    }
}
