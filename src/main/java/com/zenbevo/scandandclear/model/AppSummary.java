package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

/**
 * lastClearSize and lastClearDate start as the text "0", lastClearCount at 0, valid false.
 */
public class AppSummary {
    private long id;
    private String path;
    private String lastClearSize = "0";
    private int lastClearCount = 0;
    private String lastClearDate = "0";
    public boolean valid = false;

    static {
        fixHelper.fixfunc(new int[]{6823, 6824, 6825, 6826, 6827, 6828, 6829});
    }

    /** The row id. */
    public long getId() {
        return id;
    }

    /** The number of files the last clear removed. */
    public void setLastClearCount(int count) {
        this.lastClearCount = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The folder's path. */
    public void setPath(String value) {
        path = value;
    }

    public String getPath() {
        return path;
    }

    /** The size the last clear freed, as text. */
    public void setLastClearSize(String value) {
        lastClearSize = value;
    }

    /** The date of the last clear, as text. */
    public void setLastClearDate(String value) {
        lastClearDate = value;
    }

    public String getLastClearDate() {
        return lastClearDate;
    }

    public String getLastClearSize() {
        return lastClearSize;
    }

    public int getLastClearCount() {
        return lastClearCount;
    }
}
