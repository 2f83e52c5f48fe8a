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

    public long a() {
        return id;
    }

    public void a(int count) {
        this.count = count;
    }

    public void a(long id) {
        this.id = id;
    }

    public void a(String value) {
        name = value;
    }

    public String b() {
        return name;
    }

    public void b(String value) {
        size = value;
    }

    public void c(String value) {
        version = value;
    }
}
