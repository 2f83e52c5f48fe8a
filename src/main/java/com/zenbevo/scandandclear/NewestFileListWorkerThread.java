package com.zenbevo.scandandclear;

import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.ItemComparator;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class NewestFileListWorkerThread extends Thread {

    /**
     * Fixed per thread; a different refresh mode needs a new thread instance.
     */
    private final boolean forceRefresh;

    static {
        fixHelper.fixfunc(new int[]{4891, 1});
    }

    final NewestFileListActivity activity;

    /**
     * A Thread can be started only once, so each run needs a fresh instance.
     */
    NewestFileListWorkerThread(NewestFileListActivity activity,
                               boolean forceRefresh) {
        super();
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        // From the app's newest-file list: drops the files gone from storage and reads size and time
        // again (when forceRefresh), keeps the chosen type, sorts by the chosen order, and hands the rows
        // to the work handler (what 2, arg1 1 when forceRefresh).
        List<FileItem> shown = new ArrayList<FileItem>();
        for (Iterator<FileItem> it = activity.app.recentFiles.iterator(); it.hasNext();) {
            FileItem item = it.next();
            if (forceRefresh && !item.file.exists()) {
                it.remove();
                continue;
            }
            if (forceRefresh) {
                item.size = item.file.length();
                item.modifiedTime = item.file.lastModified();
            }
            if (NewestFileListActivity.isTypeShown(activity, item.fileType)) {
                shown.add(item);
            }
        }
        // Time, size and name orders are the screen's own; a priority, count or type goes to ItemComparator.
        int type = activity.app.settings.sortType;
        Comparator comparator = new ItemComparator(type);
        if (type <= 2) {
            comparator = new NewestFileListItemComparator(activity);
        } else if (type <= 4) {
            comparator = new NewestFileListSizeComparator(activity);
        } else if (type <= 6) {
            comparator = new NewestFileListCollatorComparator(activity, (RuleBasedCollator) Collator.getInstance(Locale.CHINA));
        }
        Collections.sort(shown, comparator);
        Handler handler = NewestFileListActivity.getWorkHandler(activity);
        handler.sendMessage(handler.obtainMessage(2, forceRefresh ? 1 : 0, 0, shown));
    }

}
