package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;

/**
 * Raw Comparator that keeps the collator it was given.
 */
class NewestFileListCollatorComparator implements Comparator {

    static {
        fixHelper.fixfunc(new int[]{2935, 2936});
    }

    final NewestFileListActivity activity;

    /**
     * Kept for this comparator's lifetime; different collation rules need a new comparator.
     */
    private final RuleBasedCollator collator;

    NewestFileListCollatorComparator(NewestFileListActivity activity, RuleBasedCollator collator) {
        this.activity = activity;
        this.collator = collator;
    }

    public native int a(FileItem first, FileItem second);

    /**
     * Must keep the comparator contract, or sorting may throw IllegalArgumentException.
     */
    @Override
    public native int compare(Object first, Object second);
}
