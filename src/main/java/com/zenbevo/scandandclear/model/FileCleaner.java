package com.zenbevo.scandandclear.model;

import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;
import java.util.ArrayList;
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
    public boolean cancelled = false;
    int errorCount = 0;
    int scanDepth = 1;
    int maxDepth;
    public List<String> pendingPaths;
    public int deletedCount;
    public String currentPath;
    long startTime = 0;
    long bytesFreed = 0;

    static {
        fixHelper.fixfunc(new int[]{6925, 6926, 6927, 6928, 6929, 6930, 6931, 6932, 6933, 6934, 6935});
    }

    public FileCleaner(SDApplication application) {
        app = application;
        // Same shared ignore list setup as FileScanner; whichever runs first creates it.
        if (application.ignoredFiles == null) {
            application.ignoredFiles = new ArrayList<>();
        }
        dryRun = false;
        priority = 1;
        // -1 stands for no depth limit set.
        maxDepth = -1;
        // Starts cancelled, so work runs only after this flag is cleared.
        cancelled = true;
        running = false;
    }

    private native void a(String itemName);

    private native String d(long bytes);

    public native void a();

    public native void a(long targetSize);

    public native void a(Handler callback);

    public native void a(File file);

    public native boolean a(boolean requestLock);

    public native void b(File file);

    public native boolean b(long bytes);

    public native void c(File dir);

    public native boolean c(long requiredBytes);
}
