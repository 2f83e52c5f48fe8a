package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * Comparator for FileItem values. The direction comes from order.
 */
class SelectedComparator implements Comparator {
    private final int order;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5684, 5685});
    }

    /**
     * The order value is stored as given; nothing here checks its range.
     */
    SelectedComparator(int order) {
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
    public int compareItems(FileItem f1, FileItem f2) {
        // Checked items rank above unchecked ones; a negative order puts the checked ones first.
        int result = (f1.selected ? 1 : 0) - (f2.selected ? 1 : 0);
        // Two selected items tie, so a stable sort keeps their order. Any negative order reverses,
        // and 0 does not.
        return order < 0 ? -result : result;
    }
}
