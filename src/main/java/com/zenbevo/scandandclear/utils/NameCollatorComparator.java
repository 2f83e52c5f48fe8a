/*
 * Orders FileItems by file name alone, using the given collator's rules rather than raw character
 * codes. There is no order flag, so the order cannot be reversed here. Equal names in different
 * folders compare as 0.
 */
package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;

class NameCollatorComparator implements Comparator {
    private final RuleBasedCollator collator;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{6150, 6151});
    }

    NameCollatorComparator(RuleBasedCollator collator) {
        this.collator = collator;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    public int compareItems(FileItem item1, FileItem item2) {
        return collator.compare(item1.file.getName(), item2.file.getName());
    }
}
