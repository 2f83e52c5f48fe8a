package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Needs a direction, a regex and a collator together. All three are fixed at construction.
 */
class PatternCollatorComparator implements Comparator {
    private final int order;
    private final Pattern pattern;
    private final RuleBasedCollator collator;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5800, 5801});
    }

    /**
     * The pattern and collator are kept by reference. The caller must not change the collator
     * while a sort is running.
     */
    PatternCollatorComparator(int order, Pattern pattern, RuleBasedCollator collator) {
        this.order = order;
        this.pattern = pattern;
        this.collator = collator;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    /**
     * Typed form of compare for two FileItem values.
     */
    public int compareItems(FileItem f1, FileItem f2) {
        // The pattern's first group is the part compared (the extension); a name it does not match
        // compares as empty, so files without that part come first.
        Matcher m1 = pattern.matcher(f1.file.getName());
        Matcher m2 = pattern.matcher(f2.file.getName());
        int result = collator.compare(m1.find() ? m1.group(1).toLowerCase() : "", m2.find() ? m2.group(1).toLowerCase() : "");
        return order < 0 ? -result : result;
    }
}
