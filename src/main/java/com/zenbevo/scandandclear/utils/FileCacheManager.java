package com.zenbevo.scandandclear.utils;

import android.net.Uri;
import android.os.Handler;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

import java.io.File;

/**
 * One shared instance per process that tracks one cleaning run. cleanDone and cancelled are public
 * flags read by callers.
 */
public class FileCacheManager {

    SDApplication app;
    android.support.a.c.a_2 cacheHandle;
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

    // The hotfix library binds the native method bodies below.
    static {
        fixHelper.fixfunc(new int[]{5261, 5262, 5263, 5264, 5265, 5266, 5267, 5268, 5269});
    }

    private native android.support.a.c.a_2 findChild(android.support.a.c.a_2 parent, String name);

    private native android.support.a.c.a_2 getDocument(File file);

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

    private native void cleanDocument(android.support.a.c.a_2 document);

    private native void cleanDocument(android.support.a.c.a_2 document, Handler handler);

    public native boolean checkAccess(SDApplication app);

    public native boolean checkAccess(SDApplication app, Uri uri);

    public native boolean cleanFile(File file, SDApplication app, boolean flag, Handler handler);

    public native boolean cleanFile(File file, String name, SDApplication app);

    /**
     * Clears the run flags before a new clean starts.
     */
    public native void reset();

}
