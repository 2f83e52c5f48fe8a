/*
 * Orders remark-list FileItems by the sort type in the activity's settings. The type is read on
 * every comparison, so a changed setting applies from the next sort onward.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.math.BigInteger;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MainFileRemarkListComparator implements Comparator {
    final MainFileRemarkListActivity activity;
    private final RuleBasedCollator collator;
    private final Pattern pattern;

    static {
        fixHelper.fixfunc(new int[]{7491, 7492});
    }

    MainFileRemarkListComparator(MainFileRemarkListActivity activity, Pattern pattern, RuleBasedCollator collator) {
        this.activity = activity;
        this.pattern = pattern;
        this.collator = collator;
    }

    public int compareFileItems(FileItem first, FileItem second) {
        // By the sort type in the settings: time (1, 2), size (3, 4) or else name, odd types descending.
        // Names go by a leading number's value, then through the collator; ties go by path.
        int type = activity.app.settings.sortType % 100;
        int result;
        // Integer division truncates toward zero, so a type of 0 gives (0 - 1) / 2 = 0 and also
        // sorts by time, ascending because 0 is even.
        if ((type - 1) / 2 == 0) {
            result = Long.compare(first.modifiedTime, second.modifiedTime);
        } else if ((type - 1) / 2 == 1) {
            result = Long.compare(first.size, second.size);
        } else {
            Matcher one = pattern.matcher(first.file.getName());
            Matcher two = pattern.matcher(second.file.getName());
            // A name counts as numbered only if the pattern matches at its start; when either name
            // lacks that, this gives 0 and the collator decides. BigInteger avoids overflow on
            // long digit runs, but it throws if the matched text is not a number.
            result = one.lookingAt() && two.lookingAt()
                    ? new BigInteger(one.group()).compareTo(new BigInteger(two.group())) : 0;
            // For example, "9a" sorts before "10a" because 9 < 10, where plain text order would
            // put "10a" first.
            result = result != 0 ? result : collator.compare(first.file.getName(), second.file.getName());
        }
        if (result == 0) {
            // Ties are broken by path and returned without the flip below, so tied items always
            // stay ascending by path.
            return first.file.getPath().compareTo(second.file.getPath());
        }
        // Odd types negate the result; for example, type 3 puts the larger file first.
        return type % 2 == 1 ? -result : result;
    }

    @Override
    public int compare(Object first, Object second) {
        // An argument that is not a FileItem throws ClassCastException.
        return compareFileItems((FileItem) first, (FileItem) second);
    }
}
