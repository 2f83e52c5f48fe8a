package com.zenbevo.scandandclear.model;

import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

// Scans files and groups them by category.
public class FileScanner {
    private Handler handler;
    public List<FolderItem> folders;

    // Size tier thresholds (bytes)
    int tier512 = 512;
    /**
     * These are binary kilobytes, but the megabyte tiers use 1000 of them: tier1M is 1,024,000
     * bytes, tier10M 10,240,000.
     */
    int tier1K = 1024;
    int tier4K = 4 * tier1K;
    int tier10K = 10 * tier1K;
    int tier20K = 20 * tier1K;
    int tier30K = 30 * tier1K;
    int tier50K = 50 * tier1K;
    int tier100K = 100 * tier1K;
    int tier500K = 500 * tier1K;
    int tier1M = 1000 * tier1K;
    int tier3M = 3000 * tier1K;
    int tier10M = 10000 * tier1K;

    /**
     * Null until a digest is created.
     */
    MessageDigest digester = null;
    /**
     * Lowercase hex table, so any hex text built from it is lowercase.
     */
    protected char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    int scanMode = 1;

    // Scan result categories
    public List<FileItem> docFiles = new ArrayList<>();
    public List<FileItem> imageFiles = new ArrayList<>();
    public List<FileItem> videoFiles = new ArrayList<>();
    public List<FileItem> audioFiles = new ArrayList<>();
    public List<FileItem> apkFiles = new ArrayList<>();
    public List<FileItem> archiveFiles = new ArrayList<>();
    public List<FileItem> logFiles = new ArrayList<>();
    public List<FileItem> tempFiles = new ArrayList<>();
    public List<FileItem> largeFiles = new ArrayList<>();
    public List<FileItem> unusedFiles = new ArrayList<>();
    public List<FileItem> duplicateFiles = new ArrayList<>();
    public List<FileItem> hiddenFiles = new ArrayList<>();
    public List<FileItem> otherFiles = new ArrayList<>();
    private SDApplication app;
    public boolean scanning;

    static {
        fixHelper.fixfunc(new int[]{7088, 7089, 7090, 7091, 7092, 7093, 7094, 7095, 7096, 7097, 7098, 7099, 7100});
    }

    public FileScanner(SDApplication application) {
        app = application;
        // Shared ignore list is created on first use so later reads of it need no null check.
        if (application.ignoredFiles == null) {
            application.ignoredFiles = new ArrayList<>();
        }
        // Starts idle.
        scanning = false;
    }

    private native String a(byte[] bytes);

    private native String a(byte[] bytes, int offset, int length);

    private native void a(byte value, StringBuffer buffer);

    private native void a(FileItem item);

    private native void a(List<FileItem> items, Handler target, int what);

    private native void b(List<FileItem> items, Handler target, int what);

    public native String a(long bytes);

    public native void a(Handler callback);

    public native void a(File dir);

    public native String b(File file);

    public native void b(Handler callback);

    public native void c(File dir);

    public native void d(File dir);
}
