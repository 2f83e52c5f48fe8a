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

    public int compareFileItems(FileItem first, FileItem second) {
        // By name through the collator (Chinese names by their reading), Z to A while the screen's sort
        // type is odd (descending); equal names go newest first.
        int result = collator.compare(first.file.getName(), second.file.getName());
        if (result == 0) {
            return Long.compare(second.modifiedTime, first.modifiedTime);
        }
        return activity.app.settings.sortType % 2 == 1 ? -result : result;
    }

    /**
     * Must keep the comparator contract, or sorting may throw IllegalArgumentException.
     */
    @Override
    public int compare(Object first, Object second) {
        return compareFileItems((FileItem) first, (FileItem) second);
    }
}
