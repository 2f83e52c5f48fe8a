package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.Comparator;

/**
 * 比较2个FileItem
 *
 */
class OrderComparator implements Comparator {
    /**
     * Sort direction flag handed in by the caller; the native compare reads it.
     */
    private final int order;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{6119, 6120});
    }

    /**
     * Holds only the direction; all ordering logic lives in the native methods.
     */
    OrderComparator(int order) {
        super();
        this.order = order;
    }

    @Override
    public native int compare(Object lhs, Object rhs);

    /**
     * Typed form of compare for two FileItem values.
     */
    public native int compareItems(FileItem f1, FileItem f2);

}
