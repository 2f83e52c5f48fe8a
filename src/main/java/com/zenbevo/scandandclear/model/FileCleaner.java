/*
 * Deletes the entries in results, largest first, counting deleted files, failures and bytes freed.
 * clearUntil takes the lock, then deletes until the target is freed or cancelled is set. It then
 * gives the lock back and sends the handler what 1 with the totals, and each delete sends what 0
 * along the way. Entries in the application's ignored list are skipped, and dryRun deletes
 * nothing.
 */
package com.zenbevo.scandandclear.model;

import android.os.Environment;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Performs file cleanup operations.
public class FileCleaner {
    private Handler handler;
    public List<FileItem> results;
    public boolean dryRun;
    int priority;
    private boolean running = false;
    private SDApplication app;

    public int progress = 0;
    /**
     * Starts true, so the cleaner reads as cancelled until lock(true) clears it; setting it true
     * stops the loops between items.
     */
    public boolean cancelled = false;
    int errorCount = 0;
    int scanDepth = 1;
    /**
     * A value of -1 means no limit. With maxDepth 1, a top folder's subfolders are left, so the
     * folder's own delete then fails.
     */
    int maxDepth;
    public List<String> pendingPaths;
    /**
     * Counts files only; deleted folders are reported but not counted.
     */
    public int deletedCount;
    public String currentPath;
    long startTime = 0;
    long bytesFreed = 0;

    static {
        fixHelper.fixfunc(new int[]{6925, 6926, 6927, 6928, 6929, 6930, 6931, 6932, 6933, 6934, 6935});
    }

    public FileCleaner(SDApplication application) {
        app = application;
        if (application.ignoredFiles == null) {
            application.ignoredFiles = new ArrayList<>();
        }
        dryRun = false;
        priority = 1;
        maxDepth = -1;
        cancelled = true;
        running = false;
    }

    private void reportProgress(String itemName) {
        currentPath = itemName;
        progress++;
        if (handler != null) {
            // what 0: arg1 is the running progress, arg2 deletedCount and obj the path.
            handler.sendMessage(handler.obtainMessage(0, progress, deletedCount, itemName));
        }
    }

    private String formatMegabytes(long bytes) {
        // 1572864 bytes gives 1.5 MB; 0 gives 0 MB.
        return new DecimalFormat("0.##").format(bytes / 1024.0 / 1024) + " MB";
    }

    /** Deletes every result, biggest first, and reports the total through the handler. */
    public void clearAll() {
        clearUntil(Long.MAX_VALUE);
    }

    /** Deletes the results, biggest first, until targetSize bytes are freed or it is cancelled. */
    public void clearUntil(long targetSize) {
        // A second call while one runs returns at once and sends nothing.
        if (!lock(true)) {
            return;
        }
        List<File> files = new ArrayList<File>();
        for (FileItem item : results) {
            files.add(item.file);
        }
        Collections.sort(files, new FileOrderComparator(this));
        // Checked before each entry, and a folder is freed whole. Asking 10 MB of files of 8, 5
        // and 3 MB stops after 13 MB, keeping the 3 MB file.
        for (int i = 0; i < files.size() && !cancelled && !hasFreed(targetSize); i++) {
            delete(files.get(i));
        }
        lock(false);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1, deletedCount, errorCount, formatMegabytes(bytesFreed)));
        }
    }

    public void setHandler(Handler callback) {
        handler = callback;
    }

    /** Deletes one file, unless it is left out; counts what it freed. */
    public void deleteFile(File file) {
        // Read before deleting, since a deleted file's length reads 0.
        long size = file.length();
        if (dryRun || app.ignoredFiles.contains(file)) {
            return;
        }
        // A failed delete counts as an error but is still reported as progress.
        if (file.delete()) {
            deletedCount++;
            bytesFreed += size;
        } else {
            errorCount++;
        }
        reportProgress(file.getPath());
    }

    /** Takes (true) or gives back (false) the cleaner; false when it is already running. */
    public boolean lock(boolean requestLock) {
        if (requestLock && running) {
            return false;
        }
        running = requestLock;
        if (requestLock) {
            cancelled = false;
            startTime = System.currentTimeMillis();
        }
        return true;
    }

    public void delete(File file) {
        if (file.isDirectory()) {
            deleteFolder(file);
        } else {
            deleteFile(file);
        }
    }

    public boolean hasFreed(long bytes) {
        return bytesFreed >= bytes;
    }

    /** Deletes a folder and all under it, down to maxDepth levels when one is set. */
    public void deleteFolder(File dir) {
        if (app.ignoredFiles.contains(dir) || maxDepth >= 0 && scanDepth > maxDepth) {
            return;
        }
        File[] children = dir.listFiles();
        scanDepth++;
        for (int i = 0; children != null && i < children.length && !cancelled; i++) {
            delete(children[i]);
        }
        scanDepth--;
        // Fails while the folder still holds entries, such as ignored or undeletable ones; such a
        // failure is neither reported nor counted.
        if (!dryRun && dir.delete()) {
            reportProgress(dir.getPath());
        }
    }

    /** True when the storage has requiredBytes free. */
    public boolean hasFreeSpace(long requiredBytes) {
        File root = app.rootDir != null ? app.rootDir : Environment.getExternalStorageDirectory();
        return root.getUsableSpace() >= requiredBytes;
    }
}
