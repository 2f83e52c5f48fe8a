package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

/**
 * size and version start as the text "0", count at 0, valid false.
 */
public class AppSummary {
    private long id;
    private String name;
    private String size = "0";
    private int count = 0;
    private String version = "0";
    public boolean valid = false;

    static {
        fixHelper.fixfunc(new int[]{6823, 6824, 6825, 6826, 6827, 6828, 6829});
    }

    /** The row id. */
    public long a() {
        return id;
    }

    /** The number of files the last clear removed. */
    public void a(int count) {
        this.count = count;
    }

    public void a(long id) {
        this.id = id;
    }

    /** The folder's path. */
    public void a(String value) {
        name = value;
    }

    public String b() {
        return name;
    }

    /** The size the last clear freed, as text. */
    public void b(String value) {
        size = value;
    }

    /** The date of the last clear, as text. */
    public void c(String value) {
        version = value;
    }

    public String c() {
        return version;
    }

    public String d() {
        return size;
    }

    public int e() {
        return count;
    }
}
