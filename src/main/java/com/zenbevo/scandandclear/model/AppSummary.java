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

    public native long a();

    public native void a(int count);

    public native void a(long id);

    public native void a(String value);

    public native String b();

    public native void b(String value);

    public native void c(String value);
}
