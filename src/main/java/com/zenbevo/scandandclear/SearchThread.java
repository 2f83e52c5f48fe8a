/*
 * Runs one file search off the UI thread for SearchProgressDialog. It reads its conditions from
 * ClearSettings, walks the folder tree breadth first with a queue, and reports progress through
 * SearchProgressCallback, which forwards to the dialog's handler. The dialog's stopped flag is
 * checked before each folder, and the final report with a null path comes last whether or not the
 * search was stopped; that report is what closes the dialog.
 */
package com.zenbevo.scandandclear;

import android.os.Environment;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.model.FileListLoader;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

class SearchThread extends Thread {

    final SearchProgressDialog dialog;
    private final ClearSettings conditions;
    private final SearchProgressCallback callback;
    private final SDApplication app;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{447, 1});
    }

    SearchThread(SearchProgressDialog searchprogressdialog, ClearSettings searchConditions, SearchProgressCallback searchprogresscallback, SDApplication sdapplication) {
        dialog = searchprogressdialog;
        conditions = searchConditions;
        callback = searchprogresscallback;
        app = sdapplication;
    }

    @Override
    public void run() {
        // Walks the folder searched in, breadth first, and keeps the files and folders that meet every
        // condition. Hidden entries are searched while the app shows them (FileListLoader); the folders
        // left out of scans and, unless searched, the storage's Android folder are passed by. Reports each
        // folder through the callback; unless stopped, the matches' paths become the last result
        // ("Search_Result", one a line); then reports the end.
        File storage = Environment.getExternalStorageDirectory();
        String system = new File(storage, "Android").getPath();
        // With left-out folders on, the saved "Save_Path" list, one path a line, names the folders
        // to pass by; paths must match exactly, and a folder passed by during the walk is never
        // queued, so its subfolders are skipped too.
        List<String> leftOut = Arrays.asList(conditions.isExcludeLeftOut() ? app.prefs.getString("Save_Path", "").split("\n") : new String[0]);
        // Splits on whitespace, commas (ASCII or full-width) and semicolons: " JPG, png;mp4 "
        // gives ["jpg", "png", "mp4"]. An empty field gives [""], which the filter below treats as
        // no extension condition.
        List<String> extensions = Arrays.asList(conditions.getExtensions().trim().toLowerCase().split("[\\s,，;]+"));
        long from = 0;
        // Without dates the range is open, from 0 to Long.MAX_VALUE.
        long to = Long.MAX_VALUE;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            from = conditions.getDateFrom().length() > 0 ? format.parse(conditions.getDateFrom()).getTime() : from;
            // One day is added so the end date is inclusive: the bound moves to the next midnight
            // and files changed on the end day still pass the check against to.
            to = conditions.getDateTo().length() > 0 ? format.parse(conditions.getDateTo()).getTime() + 24L * 3600 * 1000 : to;
        } catch (ParseException e) {
            // validateInput refuses a malformed date before a search starts.
        }
        boolean advanced = conditions.isAdvancedEnabled();
        FileListLoader loader = new FileListLoader();
        LinkedList<File> folders = new LinkedList<File>();
        // An empty search path starts at the external storage root.
        folders.add(conditions.getSearchPath().length() > 0 ? new File(conditions.getSearchPath()) : storage);
        List<String> found = new ArrayList<String>();
        int files = 0;
        int dirs = 0;
        // Stop takes effect only between folders, after the current folder is finished.
        while (!folders.isEmpty() && !dialog.stopped) {
            File dir = folders.removeFirst();
            // dirs is raised before the report, so the count includes the folder being read now.
            callback.onResult(files, ++dirs, found.size(), dir.getPath());
            // First pass: load without the name condition to queue subfolders and count files; the
            // second pass loads again with the name condition to collect matches, so each folder
            // is listed twice.
            for (FileItem item : loader.load(dir.getPath(), "", app)) {
                // The storage's Android folder is passed by unless the lowest bit of the search
                // flags is set.
                if (leftOut.contains(item.path) || item.path.equals(system) && (conditions.getSearchFlags() & 1) == 0) {
                    continue;
                }
                if (item.file.isDirectory()) {
                    // Subfolders go to the end of the queue, so folders are read level by level.
                    folders.add(item.file);
                } else {
                    files++;
                }
            }
            for (FileItem item : loader.load(dir.getPath(), conditions.isNameEnabled() ? conditions.getSearchName() : "", app)) {
                boolean folder = item.file.isDirectory();
                String name = item.file.getName().toLowerCase();
                // The extension is the text after the last dot, unless that dot is the first
                // character: "a.tar.gz" gives "gz", ".nomedia" gives "".
                String extension = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
                // An item is dropped if it is left out or the passed-by Android folder, if its
                // kind is not searched, or if it is a media file by the listed extensions while
                // flag bit 2 is clear. With advanced on, it is also dropped for a modification
                // time outside [from, to), a folder entry count below the minimum or above a
                // positive maximum, or a file size outside the range in KB (min 10 means 10240
                // bytes; max 0 means no maximum).
                if (leftOut.contains(item.path) || item.path.equals(system) && (conditions.getSearchFlags() & 1) == 0
                        || (folder ? !conditions.searchesFolders() : !conditions.searchesFiles())
                        || !folder && (conditions.getSearchFlags() & 2) == 0
                        && "|jpg|jpeg|png|gif|bmp|webp|mp3|wav|wma|ogg|flac|aac|m4a|amr|ape|mp4|3gp|avi|mkv|rmvb|flv|wmv|mov|"
                        .contains("|" + extension + "|")
                        || advanced && (item.modifiedTime < from || item.modifiedTime >= to)
                        || advanced && folder && (item.fileCount < conditions.getMinEntries() || conditions.getMaxEntries() > 0 && item.fileCount > conditions.getMaxEntries())
                        || advanced && !folder && (item.size < conditions.getMinSize() * 1024 || conditions.getMaxSize() > 0 && item.size > conditions.getMaxSize() * 1024)
                        || advanced && !folder && (conditions.isNoExtensionOnly() ? extension.length() > 0
                        : extensions.get(0).length() > 0 && !extensions.contains(extension))) {
                    // With no-extension-only set, any file that has an extension is dropped and
                    // the extension list is ignored; otherwise a non-empty list must contain the
                    // extension.
                    continue;
                }
                found.add(item.path);
            }
        }
        // A stopped search keeps the result saved before it.
        if (!dialog.stopped) {
            StringBuilder paths = new StringBuilder();
            for (String path : found) {
                // Joined with line breaks and none before the first, e.g. "/a\n/b".
                paths.append(paths.length() == 0 ? "" : "\n").append(path);
            }
            // commit writes synchronously, so the result is stored before the final report lets
            // the handler open the result screen.
            app.prefs.edit().putString("Search_Result", paths.toString()).commit();
        }
        // The null path marks the end for the handler.
        callback.onResult(files, dirs, found.size(), null);
    }
}
