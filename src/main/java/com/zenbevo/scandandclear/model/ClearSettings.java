package com.zenbevo.scandandclear.model;

import android.content.SharedPreferences;

import com.ali.fixHelper;

// Settings backed by SharedPreferences.
public class ClearSettings {
    private int scanInterval;
    private int level;
    private float threshold;
    private float ratio;
    private boolean autoClear;
    private boolean notifyEnabled;
    private boolean wifiOnly;
    private boolean showHidden;
    private boolean confirmDelete;
    private boolean firstRun;
    private int sortMode;
    /**
     * String settings default to empty, not null.
     */
    private String language = "";
    private String account = "";
    private String theme = "";
    private String lastScanDate = "";
    private String lastClearDate = "";
    public long totalCleared = 0;
    public long totalScanned = 0;
    public boolean dirty = false;
    SharedPreferences prefs;
    /** The app's own settings, which SDApplication reads from its preferences. */
    public int sortType;
    public boolean autoScan;
    public boolean showPic;
    public boolean autoCountFolder;
    public boolean showHideFile;
    public boolean homePageLimit;
    public boolean showPay;
    public boolean showCountClear;
    public String pathName;
    public int largeFileSize;
    public int regularClearMode;
    public int clearCycle;
    public boolean fiveStarHidden;
    public boolean scanEmptyFile;
    public boolean notScanNotClear;

    static {
        fixHelper.fixfunc(new int[]{7737, 7738, 7739, 7740, 7741, 7742, 7743, 7744, 7745, 7746, 7747, 7748, 7749, 7750,
                7751, 7752, 7753, 7754, 7755, 7756, 7757, 7758, 7759, 7760, 7761, 7762, 7763, 7764, 7765, 7766, 7767,
                7768, 7769, 7770, 7771, 7772, 7773, 7774, 7775, 7776, 7777, 7778, 7779, 7780});
    }

    public ClearSettings() {
    }

    public ClearSettings(SharedPreferences p) {
        // Keeps the caller's SharedPreferences; nothing is read at construction.
        prefs = p;
    }

    public native void A();

    public native int a();

    public native String a(Long timestamp);

    public native void a(float value);

    public native void a(int value);

    public native void a(String value);

    public native void a(boolean value);

    public native int b();

    public native void b(float value);

    public native void b(int value);

    public native void b(String value);

    public native void b(boolean value);

    public native float c();

    public native void c(int value);

    public native void c(String value);

    public native void c(boolean value);

    public native float d();

    public native void d(String value);

    public native void d(boolean value);

    public native String e();

    public native void e(String value);

    public native void e(boolean value);

    public native String f();

    public native void f(boolean value);

    public native boolean g();

    public native boolean h();

    public native boolean i();

    public native boolean j();

    public native boolean k();

    public native boolean l();

    public native String m();

    public native String n();

    public native String o();

    public native int p();

    public native void q();

    public native void r();

    public native void s();

    public native void t();

    public native void u();

    public native void v();

    public native void w();

    public native void x();

    public native void y();

    public native void z();
}
