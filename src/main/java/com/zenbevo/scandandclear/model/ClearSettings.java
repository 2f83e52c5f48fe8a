package com.zenbevo.scandandclear.model;

import android.content.SharedPreferences;

import com.ali.fixHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

    public void A() {
        // Preset "big folders": folders holding at least 100 entries.
        s();
        wifiOnly = false;
        autoClear = false;
        notifyEnabled = true;
        showHidden = true;
        scanInterval = 100;
    }

    public int a() {
        // The fewest entries a folder must hold to match (0: no lower bound).
        return scanInterval;
    }

    public String a(Long timestamp) {
        // A time as the yyyy-MM-dd date the date conditions are written in.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp.longValue()));
    }

    public void a(float value) {
        threshold = value;
    }

    public void a(int value) {
        scanInterval = value;
    }

    public void a(String value) {
        language = value;
    }

    public void a(boolean value) {
        autoClear = value;
    }

    public int b() {
        // The most entries a folder may hold to match (0: no upper bound).
        return level;
    }

    public void b(float value) {
        ratio = value;
    }

    public void b(int value) {
        level = value;
    }

    public void b(String value) {
        account = value;
    }

    public void b(boolean value) {
        notifyEnabled = value;
    }

    public float c() {
        // The smallest size a file may have, in KB (0: no lower bound).
        return threshold;
    }

    public void c(int value) {
        sortMode = value;
    }

    public void c(String value) {
        theme = value;
    }

    public void c(boolean value) {
        wifiOnly = value;
    }

    public float d() {
        // The largest size a file may have, in KB (0: no upper bound).
        return ratio;
    }

    public void d(String value) {
        lastScanDate = value;
    }

    public void d(boolean value) {
        showHidden = value;
    }

    public String e() {
        // The text a name must contain.
        return language;
    }

    public void e(String value) {
        lastClearDate = value;
    }

    public void e(boolean value) {
        confirmDelete = value;
    }

    public String f() {
        // The extensions a file may have, separated by spaces or commas (empty: any).
        return account;
    }

    public void f(boolean value) {
        firstRun = value;
    }

    public boolean g() {
        // Whether files are searched for.
        return autoClear;
    }

    public boolean h() {
        // Whether folders are searched for.
        return notifyEnabled;
    }

    public boolean i() {
        // Whether the name condition applies.
        return wifiOnly;
    }

    public boolean j() {
        // Whether the advanced conditions (extension, size, entries, dates) apply.
        return showHidden;
    }

    public boolean k() {
        // Whether only files without an extension match.
        return confirmDelete;
    }

    public boolean l() {
        // Whether the folders left out of scans (the app's "Save_Path" list) are left out of the search.
        return firstRun;
    }

    public String m() {
        // The folder searched in (empty: the whole storage).
        return theme;
    }

    public String n() {
        // The first day a match may have been changed on, yyyy-MM-dd (empty: no lower bound).
        return lastScanDate;
    }

    public String o() {
        // The last day a match may have been changed on, yyyy-MM-dd (empty: no upper bound).
        return lastClearDate;
    }

    public int p() {
        // Flags: 1 system files (in the storage's Android folder), 2 media files (pictures, music,
        // video) are searched.
        return sortMode;
    }

    public void q() {
        // Reads the conditions saved by r(); a condition never saved keeps its default.
        s();
        scanInterval = prefs.getInt("Search_Dir_Min", scanInterval);
        level = prefs.getInt("Search_Dir_Max", level);
        threshold = prefs.getFloat("Search_Min_Size", threshold);
        ratio = prefs.getFloat("Search_Max_Size", ratio);
        autoClear = prefs.getBoolean("Search_Have_File", autoClear);
        notifyEnabled = prefs.getBoolean("Search_Have_Directory", notifyEnabled);
        wifiOnly = prefs.getBoolean("Search_Name_On", wifiOnly);
        showHidden = prefs.getBoolean("Search_Advanced", showHidden);
        confirmDelete = prefs.getBoolean("Search_No_Extension", confirmDelete);
        firstRun = prefs.getBoolean("Search_Exclude", firstRun);
        sortMode = prefs.getInt("Search_Flags", sortMode);
        language = prefs.getString("Search_Name", language);
        account = prefs.getString("Search_Extension", account);
        theme = prefs.getString("Path", theme);
        lastScanDate = prefs.getString("Search_Date_From", lastScanDate);
        lastClearDate = prefs.getString("Search_Date_To", lastClearDate);
    }

    public void r() {
        // Saves the conditions for the next run.
        prefs.edit().putInt("Search_Dir_Min", scanInterval).putInt("Search_Dir_Max", level)
                .putFloat("Search_Min_Size", threshold).putFloat("Search_Max_Size", ratio)
                .putBoolean("Search_Have_File", autoClear).putBoolean("Search_Have_Directory", notifyEnabled)
                .putBoolean("Search_Name_On", wifiOnly).putBoolean("Search_Advanced", showHidden)
                .putBoolean("Search_No_Extension", confirmDelete).putBoolean("Search_Exclude", firstRun)
                .putInt("Search_Flags", sortMode).putString("Search_Name", language)
                .putString("Search_Extension", account).putString("Path", theme)
                .putString("Search_Date_From", lastScanDate).putString("Search_Date_To", lastClearDate).commit();
    }

    public void s() {
        // The defaults (the folder searched in stays): files of any name, left-out folders not
        // searched, system and media files searched, no advanced condition.
        scanInterval = 0;
        level = 0;
        threshold = 0;
        ratio = 0;
        autoClear = true;
        notifyEnabled = false;
        wifiOnly = true;
        showHidden = false;
        confirmDelete = false;
        firstRun = true;
        sortMode = 3;
        language = "";
        account = "";
        lastScanDate = "";
        lastClearDate = "";
    }

    public void t() {
        // Preset "pictures".
        s();
        wifiOnly = false;
        showHidden = true;
        account = "jpg jpeg png gif bmp webp";
    }

    public void u() {
        // Preset "music".
        s();
        wifiOnly = false;
        showHidden = true;
        account = "mp3 wav wma ogg flac aac m4a amr ape";
    }

    public void v() {
        // Preset "video".
        s();
        wifiOnly = false;
        showHidden = true;
        account = "mp4 3gp avi mkv rmvb flv wmv mov";
    }

    public void w() {
        // Preset "text".
        s();
        wifiOnly = false;
        showHidden = true;
        account = "txt";
    }

    public void x() {
        // Preset "logs".
        s();
        wifiOnly = false;
        showHidden = true;
        account = "log";
    }

    public void y() {
        // Preset "today's files": changed today.
        s();
        wifiOnly = false;
        showHidden = true;
        lastScanDate = a(Long.valueOf(System.currentTimeMillis()));
        lastClearDate = lastScanDate;
    }

    public void z() {
        // Preset "unknown files": files without an extension.
        s();
        wifiOnly = false;
        showHidden = true;
        confirmDelete = true;
    }
}
