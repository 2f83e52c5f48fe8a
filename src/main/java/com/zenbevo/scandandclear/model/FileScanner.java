package com.zenbevo.scandandclear.model;

import android.os.Environment;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Scans files and groups them by category.
public class FileScanner {
    private Handler handler;
    public List<FolderItem> duplicateGroups;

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
    public List<FileItem> smallFiles = new ArrayList<>();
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

    private String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }

    private String toHex(byte[] bytes, int offset, int length) {
        StringBuffer buffer = new StringBuffer(2 * length);
        for (int i = offset; i < offset + length; i++) {
            appendHex(bytes[i], buffer);
        }
        return buffer.toString();
    }

    private void appendHex(byte value, StringBuffer buffer) {
        buffer.append(hexDigits[(value & 0xf0) >> 4]);
        buffer.append(hexDigits[value & 0xf]);
    }

    private void fillChecksum(FileItem item) {
        // Gives the item its content's digest once; a file that cannot be read (gone) keeps none.
        if (item.checksum.length() == 0) {
            String digest = md5(item.file);
            item.checksum = digest == null ? "" : digest;
        }
    }

    private void groupDuplicates(List<FileItem> items, Handler target, int what) {
        // Groups the items whose content is the same: equal sizes first (never empty files), then
        // equal digests. A group's files go in name order, its title is the first name and its
        // summary the digest; the groups go in the list's sort order (settings.sortType, as
        // SortDialog keeps it). Sends target what with the groups.
        final RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
        Collections.sort(items, new SizeComparator(this));
        List<FolderItem> groups = new ArrayList<>();
        for (int i = 0, j; i < items.size(); i = j) {
            for (j = i + 1; j < items.size() && items.get(j).size == items.get(i).size; j++) ;
            if (j - i < 2 || items.get(i).size == 0) {
                continue;
            }
            Map<String, FolderItem> same = new LinkedHashMap<>();
            for (FileItem item : items.subList(i, j)) {
                fillChecksum(item);
                if (item.checksum.length() == 0) {
                    continue;
                }
                if (!same.containsKey(item.checksum)) {
                    same.put(item.checksum, new FolderItem());
                }
                same.get(item.checksum).files.add(item);
            }
            for (FolderItem group : same.values()) {
                if (group.files.size() > 1) {
                    app.junkManager.applyRemarks(group.files, null, 0);
                    Collections.sort(group.files, new NameComparator(this, collator));
                    group.title = group.files.get(0).file.getName();
                    group.count = group.files.size();
                    group.summary = group.files.get(0).checksum;
                    groups.add(group);
                }
            }
        }
        final int order = app.settings.sortType % 100;
        final NameComparator names = new NameComparator(this, collator);
        Collections.sort(groups, new Comparator<FolderItem>() {
            @Override
            public int compare(FolderItem x, FolderItem y) {
                FileItem first = x.files.get(0);
                FileItem second = y.files.get(0);
                // Odd orders (1 time, 3 size, 5 name, 7 count) go from the largest.
                long d = order <= 2 ? first.modifiedTime - second.modifiedTime
                        : order <= 4 ? first.size - second.size
                        : order <= 6 ? names.compareNames(first, second) : x.files.size() - y.files.size();
                return (order % 2 == 1 ? -1 : 1) * Long.signum(d);
            }
        });
        duplicateGroups = groups;
        target.sendMessage(target.obtainMessage(what, groups));
    }

    private void regroupExisting(List<FileItem> items, Handler target, int what) {
        // Groups the items again (see above) without those whose file is gone.
        List<FileItem> left = new ArrayList<>();
        for (FileItem item : items) {
            if (item.file.isFile()) {
                left.add(item);
            }
        }
        groupDuplicates(left, target, what);
    }

    public String formatSize(long bytes) {
        DecimalFormat format = new DecimalFormat("#.##");
        if (bytes < tier1K) {
            return bytes + " B";
        }
        if (bytes < tier1K * tier1K) {
            return format.format(bytes / 1024.0) + " KB";
        }
        if (bytes < tier1K * tier1K * tier1K) {
            return format.format(bytes / 1024.0 / 1024) + " MB";
        }
        return format.format(bytes / 1024.0 / 1024 / 1024) + " GB";
    }

    public void findDuplicates(Handler callback) {
        // Finds the duplicate files of the storage: walks it (callback hears what 0 with the count
        // every hundred files), leaving out the folders left out of scans (preference "Save_Path",
        // paths joined by newlines), then sends callback what 1 with the groups. Setting scanning
        // false ends the walk early; the files found so far are grouped.
        handler = callback;
        scanning = true;
        duplicateFiles.clear();
        app.ignoredFiles.clear();
        for (String path : app.prefs.getString("Save_Path", "").split("\n")) {
            if (path.trim().length() > 0) {
                app.ignoredFiles.add(new File(path.trim()));
            }
        }
        collectFiles(app.rootDir != null ? app.rootDir : Environment.getExternalStorageDirectory());
        groupDuplicates(new ArrayList<>(duplicateFiles), callback, 1);
        scanning = false;
    }

    public void collectFiles(File dir) {
        // Walks dir into duplicateFiles, each file with its size and time; hidden files only when
        // they are shown.
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length && scanning; i++) {
            File child = children[i];
            if (app.ignoredFiles.contains(child) || child.isHidden() && !app.settings.showHideFile) {
                continue;
            }
            if (child.isDirectory()) {
                collectFiles(child);
                continue;
            }
            FileItem item = new FileItem();
            item.file = child;
            item.path = child.getPath();
            item.size = child.length();
            item.modifiedTime = child.lastModified();
            duplicateFiles.add(item);
            if (handler != null && duplicateFiles.size() % 100 == 0) {
                handler.sendMessage(handler.obtainMessage(0, duplicateFiles.size(), 0));
            }
        }
    }

    public String md5(File file) {
        // The hex MD5 of the file's content, or null when it cannot be read (gone, say).
        try {
            if (digester == null) {
                digester = MessageDigest.getInstance("MD5");
            }
            digester.reset();
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digester.update(buffer, 0, n);
            }
            in.close();
            return toHex(digester.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public void regroup(Handler callback) {
        // Groups the files of the groups shown again (files gone drop out, and groups left with
        // one file) and sends callback what 2 with the groups.
        List<FileItem> items = new ArrayList<>();
        for (FolderItem group : duplicateGroups) {
            items.addAll(group.files);
        }
        regroupExisting(items, callback, 2);
    }

    public void scanByType(File dir) {
        // Walks dir and files each file under its type; big, tiny and hidden ones also under those.
        File[] children = dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            File child = children[i];
            if (app.ignoredFiles.contains(child)) {
                continue;
            }
            if (child.isDirectory()) {
                scanByType(child);
                continue;
            }
            FileItem item = new FileItem();
            item.file = child;
            item.path = child.getPath();
            item.size = child.length();
            item.modifiedTime = child.lastModified();
            item.hidden = child.isHidden();
            String name = child.getName().toLowerCase(Locale.ROOT);
            String ext = "|" + name.substring(name.lastIndexOf('.') + 1) + "|";
            ("|txt|doc|docx|xls|xlsx|ppt|pptx|pdf|".contains(ext) ? docFiles
                    : "|jpg|jpeg|png|gif|bmp|webp|".contains(ext) ? imageFiles
                    : "|mp4|3gp|avi|mkv|mov|flv|rmvb|wmv|".contains(ext) ? videoFiles
                    : "|mp3|wav|ogg|flac|aac|m4a|amr|wma|".contains(ext) ? audioFiles
                    : "|apk|".equals(ext) ? apkFiles
                    : "|zip|rar|7z|gz|tar|".contains(ext) ? archiveFiles
                    : "|log|".equals(ext) ? logFiles
                    : "|tmp|temp|".contains(ext) ? tempFiles : otherFiles).add(item);
            if (item.size > (long) app.settings.largeFileSize * tier1M) {
                largeFiles.add(item);
            }
            if (item.size < tier512) {
                smallFiles.add(item);
            }
            if (item.hidden) {
                hiddenFiles.add(item);
            }
        }
    }

    public void rescanByType(File dir) {
        // Files the folder's files anew: the lists are emptied, then filled by scanByType.
        for (List<FileItem> list : Arrays.asList(docFiles, imageFiles, videoFiles, audioFiles, apkFiles,
                archiveFiles, logFiles, tempFiles, largeFiles, smallFiles, hiddenFiles, otherFiles)) {
            list.clear();
        }
        scanByType(dir);
    }
}
