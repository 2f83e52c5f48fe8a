package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Sorts FileItem objects by the sort type fixed at construction. The raw Comparator takes Objects.
 */
public class ItemComparator implements Comparator {
	static {
		fixHelper.fixfunc(new int[] { 6087, 6088 });
	}

	/**
	 * Final, so one comparator instance always sorts the same way.
	 */
	private final int type;
	/**
	 * The comparators asked in turn; the first that tells two items apart decides.
	 */
	private final List<Comparator> chain = new ArrayList<Comparator>();

	public ItemComparator(final int sortType) {
		this.type = sortType;
		// Sort types: the units give the order (1/2 time, 3/4 size, 5/6 name, 7/8 count, 9/10 type;
		// odd is descending), the hundreds a priority put before it (1 checked, 2 remarked,
		// 3 regular-clear items first). Ties fall to the name, the depth, then the whole path.
		int order = type % 2 == 1 ? -1 : 1;
		RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
		if (type / 100 == 1) {
			chain.add(new SelectedComparator(-1));
		} else if (type / 100 == 2) {
			chain.add(new RemarkComparator(-1));
		} else if (type / 100 == 3) {
			chain.add(new LevelComparator(-1));
		}
		switch ((type % 100 - 1) / 2) {
		case 0:
			chain.add(new DateComparator(order));
			break;
		case 1:
			chain.add(new SizeComparator(order));
			break;
		case 2:
			chain.add(new PatternOrderComparator(order, Pattern.compile("\\d+"), collator));
			break;
		case 3:
			chain.add(new FileCountComparator(order));
			chain.add(new TotalSizeComparator(order));
			break;
		default:
			chain.add(new PatternCollatorComparator(order, Pattern.compile("\\.([^.]+)$"), collator));
			break;
		}
		chain.add(new NameCollatorComparator(collator));
		chain.add(new DepthComparator(1));
		chain.add(new PathCollatorComparator(collator));
	}

	public int compareItems(final FileItem lhs, final FileItem rhs) {
		for (Comparator comparator : chain) {
			int result = comparator.compare(lhs, rhs);
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}

	@Override
	public int compare(final Object lhs, final Object rhs) {
		return compareItems((FileItem) lhs, (FileItem) rhs);
	}
}
