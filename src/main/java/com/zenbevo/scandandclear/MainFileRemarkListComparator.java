package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Comparator for remark-list items that uses a Pattern and a RuleBasedCollator supplied by the
 * caller. It is a raw Comparator, so compare receives Object arguments.
 */
class MainFileRemarkListComparator implements Comparator {
    final MainFileRemarkListActivity activity;
    private final RuleBasedCollator collator;
    private final Pattern pattern;

    static {
        fixHelper.fixfunc(new int[]{7491, 7492});
    }

    /**
     * The collator is shared rather than copied. RuleBasedCollator is not guaranteed thread-safe,
     * so avoid sorting on several threads at once.
     */
    MainFileRemarkListComparator(MainFileRemarkListActivity activity, Pattern pattern, RuleBasedCollator collator) {
        this.activity = activity;
        this.pattern = pattern;
        this.collator = collator;
    }

    public native int compareFileItems(FileItem first, FileItem second);

    /**
     * Takes Objects because the Comparator is raw; passing anything other than a FileItem is not
     * handled by the signature.
     */
    @Override
    public native int compare(Object first, Object second);
}
