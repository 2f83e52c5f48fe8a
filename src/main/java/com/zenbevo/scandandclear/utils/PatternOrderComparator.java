/*
 * Compares FileItem names in alternating pieces, with pattern deciding which runs count as whole
 * numbers; order < 0 reverses the final result.
 */
package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PatternOrderComparator implements Comparator {
    private final int order;
    private final Pattern pattern;
    private final RuleBasedCollator collator;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5721, 5722});
    }

    PatternOrderComparator(int order, Pattern pattern, RuleBasedCollator collator) {
        this.order = order;
        this.pattern = pattern;
        this.collator = collator;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareItems((FileItem) lhs, (FileItem) rhs);
    }

    public int compareItems(FileItem f1, FileItem f2) {
        // Names are compared piece by piece: the runs the pattern matches (digits) by their number, so
        // "2" comes before "10", the text between them through the collator.
        String name1 = f1.file.getName();
        String name2 = f2.file.getName();
        Matcher m1 = pattern.matcher(name1);
        Matcher m2 = pattern.matcher(name2);
        int start1 = 0;
        int start2 = 0;
        while (true) {
            boolean found1 = m1.find();
            boolean found2 = m2.find();
            // Each round compares the text from the end of the last match up to the next match, or
            // to the end of the name when no match is left.
            int result = collator.compare(name1.substring(start1, found1 ? m1.start() : name1.length()),
                    name2.substring(start2, found2 ? m2.start() : name2.length()));
            if (result == 0 && found1 && found2) {
                // pattern may match only decimal integers, or BigInteger throws
                // NumberFormatException. BigInteger handles runs too long for long, and "007"
                // equals "7", so the loop goes on.
                result = new BigInteger(m1.group()).compareTo(new BigInteger(m2.group()));
            } else if (result == 0) {
                // When the text is equal but only one name has another match, that name sorts
                // after: "a" comes before "a1".
                result = (found1 ? 1 : 0) - (found2 ? 1 : 0);
            }
            // Stops at the first difference or when either name runs out of matches; names with
            // all pieces equal give 0.
            if (result != 0 || !found1 || !found2) {
                return order < 0 ? -result : result;
            }
            start1 = m1.end();
            start2 = m2.end();
        }
    }
}
