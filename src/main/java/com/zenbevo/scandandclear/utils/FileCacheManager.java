package com.zenbevo.scandandclear.utils;

import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;

/**
 * One shared instance per process that tracks one cleaning run. cleanDone and cancelled are public
 * flags read by callers.
 */
public class FileCacheManager {

    SDApplication app;
    android.support.a.c.a_2 sdCardTree;
    File cacheDir;
    private static FileCacheManager instance;
    int mode;
    /**
     * Read from outside the class to tell whether a run has finished.
     */
    public boolean cleanDone = false;
    /**
     * Set from outside the class to ask a running clean to stop.
     */
    public boolean cancelled = false;
    boolean cleaning;

    // The hotfix library registers this class at load time.
    static {
        fixHelper.fixfunc(new int[]{5261, 5262, 5263, 5264, 5265, 5266, 5267, 5268, 5269});
    }

    private android.support.a.c.a_2 findChild(android.support.a.c.a_2 parent, String name) {
        return parent == null ? null : parent.findFile(name);
    }

    /**
     * The document of file inside the granted SD card tree, or null when the file is not on the
     * SD card or not found there.
     */
    private android.support.a.c.a_2 getDocument(File file) {
        String root = app.externalDir == null ? null : app.externalDir.getPath() + "/";
        if (sdCardTree == null || root == null || !file.getPath().startsWith(root)) {
            return null;
        }
        android.support.a.c.a_2 document = sdCardTree;
        for (String name : file.getPath().substring(root.length()).split("/")) {
            document = findChild(document, name);
        }
        return document;
    }

    /**
     * Lazily creates the single instance on the first call and returns that same object
     * afterwards.
     */
    public static FileCacheManager getInstance() {
        // Creation happens only here, so every caller shares one state.
        if (instance == null) {
            instance = new FileCacheManager();
        }
        return instance;
    }

    private void deleteDocument(android.support.a.c.a_2 document) {
        document.delete();
    }

    /**
     * Deletes the document and tells the handler (an empty message 0) when one is given.
     */
    private void deleteDocument(android.support.a.c.a_2 document, Handler handler) {
        deleteDocument(document);
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Whether the user's grant of the SD card tree is kept (preference "sdcard_tree_uri" with a
     * persisted write permission); keeps the tree's root document when it is.
     */
    public boolean checkAccess(SDApplication app) {
        this.app = app;
        String tree = app.prefs.getString("sdcard_tree_uri", null);
        for (UriPermission permission : app.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(tree) && permission.isWritePermission()) {
                sdCardTree = android.support.a.c.a_2.fromTreeUri(app, permission.getUri());
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the tree the user picked when it is a volume's root (its document id ends with ':');
     * returns whether access is granted now.
     */
    public boolean checkAccess(SDApplication app, Uri uri) {
        if (uri == null || !DocumentsContract.getTreeDocumentId(uri).endsWith(":")) {
            return false;
        }
        app.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        app.prefs.edit().putString("sdcard_tree_uri", uri.toString()).commit();
        return checkAccess(app);
    }

    /**
     * Whether file lies in a folder left out of scans (preference "Save_Path", paths joined by
     * newlines) while the setting notScanNotClear keeps those folders out of every clear too.
     */
    public boolean isNotCleared(File file, SDApplication app) {
        if (!app.settings.notScanNotClear) {
            return false;
        }
        for (String path : app.prefs.getString("Save_Path", "").split("\n")) {
            if (path.trim().length() > 0
                    && (file.getPath() + "/").startsWith(new File(path.trim()).getPath() + "/")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes file, a folder with all it holds, through the granted SD card tree where the file
     * API may not; with keepFolder the folder itself is kept. Stops when cancelled is set. Returns
     * whether what was to go is gone.
     */
    public boolean cleanFile(File file, SDApplication app, boolean keepFolder, Handler handler) {
        this.app = app;
        if (isNotCleared(file, app)) {
            return false;
        }
        cleaning = true;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length && !cancelled; i++) {
            cleanFile(children[i], app, false, handler);
        }
        if (!keepFolder && !cancelled && !file.delete() && file.exists()) {
            android.support.a.c.a_2 document = checkAccess(app) ? getDocument(file) : null;
            if (document != null) {
                deleteDocument(document, handler);
            }
        } else if (!keepFolder && handler != null && !file.exists()) {
            handler.sendEmptyMessage(0);
        }
        cleaning = false;
        cleanDone = !cancelled;
        return keepFolder ? file.list() == null || file.list().length == 0 : !file.exists();
    }

    /**
     * Renames file to name, through the granted SD card tree where the file API may not.
     */
    public boolean renameFile(File file, String name, SDApplication app) {
        this.app = app;
        if (file.renameTo(new File(file.getParentFile(), name))) {
            return true;
        }
        android.support.a.c.a_2 document = checkAccess(app) ? getDocument(file) : null;
        return document != null && document.renameTo(name);
    }

    /**
     * Clears the run flags before a new clean starts.
     */
    public void reset() {
        cleanDone = false;
        cancelled = false;
        cleaning = false;
    }

}
