package com.zenbevo.scandandclear.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app and the cache the package manager measured for it.
 */
public class AppCacheInfo {
    /**
     * Plain public fields with no checks; they stay null or 0 until the code filling them sets
     * them.
     */
    public String packageName;
    public String label;
    public Drawable icon;
    /**
     * Bytes of the app's cache, internal and external together.
     */
    public long cacheSize;
}
