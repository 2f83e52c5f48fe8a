package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Needs a direction, a regex and a collator together. All three are fixed at construction.
 */
class PatternOrderComparator implements Comparator {
    private final int order;
    private final Pattern pattern;
    private final RuleBasedCollator collator;

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{5721, 5722});
    }

    /**
     * The pattern and collator are kept by reference. The caller must not change the collator
     * while a sort is running.
     */
    PatternOrderComparator(int order, Pattern pattern, RuleBasedCollator collator) {
        this.order = order;
        this.pattern = pattern;
        this.collator = collator;
    }

    @Override
    public native int compare(Object lhs, Object rhs);

    /**
     * Typed form of compare for two FileItem values.
     */
    public native int compareItems(FileItem f1, FileItem f2);
}
