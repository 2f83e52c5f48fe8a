package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;

/**
 * Orders FileItem values by the given collator, so text sorts by locale rules and not by raw char
 * codes.
 */
class PathCollatorComparator implements Comparator {
    /**
     * Two paths that differ only in what the collator's strength ignores, such as case, compare as
     * 0.
     */
    private final RuleBasedCollator collator;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{6134, 6135});
    }

    /**
     * The collator is kept by reference, not copied. Changes made to it later affect this
     * comparator.
     */
    PathCollatorComparator(RuleBasedCollator collator) {
        this.collator = collator;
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
        // Whole paths, so equal names in different folders still get a fixed order.
        return collator.compare(item1.file.getPath(), item2.file.getPath());
    }
}
