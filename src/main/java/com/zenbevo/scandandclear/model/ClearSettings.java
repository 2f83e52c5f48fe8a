package com.zenbevo.scandandclear.model;

import android.content.SharedPreferences;

import com.ali.fixHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Settings backed by SharedPreferences.
public class ClearSettings {
    private int minEntries;
    private int maxEntries;
    private float minSize;
    private float maxSize;
    private boolean searchFiles;
    private boolean searchFolders;
    private boolean nameEnabled;
    private boolean advancedEnabled;
    private boolean noExtensionOnly;
    private boolean excludeLeftOut;
    private int searchFlags;
    /**
     * String settings default to empty, not null.
     */
    private String searchName = "";
    private String extensions = "";
    private String searchPath = "";
    private String dateFrom = "";
    private String dateTo = "";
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

    public void presetBigFolders() {
        // Preset "big folders": folders holding at least 100 entries.
        reset();
        nameEnabled = false;
        searchFiles = false;
        searchFolders = true;
        advancedEnabled = true;
        minEntries = 100;
    }

    public int getMinEntries() {
        // The fewest entries a folder must hold to match (0: no lower bound).
        return minEntries;
    }

    public String formatDate(Long timestamp) {
        // A time as the yyyy-MM-dd date the date conditions are written in.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timestamp.longValue()));
    }

    public void setMinSize(float value) {
        minSize = value;
    }

    public void setMinEntries(int value) {
        minEntries = value;
    }

    public void setSearchName(String value) {
        searchName = value;
    }

    public void setSearchFiles(boolean value) {
        searchFiles = value;
    }

    public int getMaxEntries() {
        // The most entries a folder may hold to match (0: no upper bound).
        return maxEntries;
    }

    public void setMaxSize(float value) {
        maxSize = value;
    }

    public void setMaxEntries(int value) {
        maxEntries = value;
    }

    public void setExtensions(String value) {
        extensions = value;
    }

    public void setSearchFolders(boolean value) {
        searchFolders = value;
    }

    public float getMinSize() {
        // The smallest size a file may have, in KB (0: no lower bound).
        return minSize;
    }

    public void setSearchFlags(int value) {
        searchFlags = value;
    }

    public void setSearchPath(String value) {
        searchPath = value;
    }

    public void setNameEnabled(boolean value) {
        nameEnabled = value;
    }

    public float getMaxSize() {
        // The largest size a file may have, in KB (0: no upper bound).
        return maxSize;
    }

    public void setDateFrom(String value) {
        dateFrom = value;
    }

    public void setAdvancedEnabled(boolean value) {
        advancedEnabled = value;
    }

    public String getSearchName() {
        // The text a name must contain.
        return searchName;
    }

    public void setDateTo(String value) {
        dateTo = value;
    }

    public void setNoExtensionOnly(boolean value) {
        noExtensionOnly = value;
    }

    public String getExtensions() {
        // The extensions a file may have, separated by spaces or commas (empty: any).
        return extensions;
    }

    public void setExcludeLeftOut(boolean value) {
        excludeLeftOut = value;
    }

    public boolean searchesFiles() {
        // Whether files are searched for.
        return searchFiles;
    }

    public boolean searchesFolders() {
        // Whether folders are searched for.
        return searchFolders;
    }

    public boolean isNameEnabled() {
        // Whether the name condition applies.
        return nameEnabled;
    }

    public boolean isAdvancedEnabled() {
        // Whether the advanced conditions (extension, size, entries, dates) apply.
        return advancedEnabled;
    }

    public boolean isNoExtensionOnly() {
        // Whether only files without an extension match.
        return noExtensionOnly;
    }

    public boolean isExcludeLeftOut() {
        // Whether the folders left out of scans (the app's "Save_Path" list) are left out of the search.
        return excludeLeftOut;
    }

    public String getSearchPath() {
        // The folder searched in (empty: the whole storage).
        return searchPath;
    }

    public String getDateFrom() {
        // The first day a match may have been changed on, yyyy-MM-dd (empty: no lower bound).
        return dateFrom;
    }

    public String getDateTo() {
        // The last day a match may have been changed on, yyyy-MM-dd (empty: no upper bound).
        return dateTo;
    }

    public int getSearchFlags() {
        // Flags: 1 system files (in the storage's Android folder), 2 media files (pictures, music,
        // video) are searched.
        return searchFlags;
    }

    public void load() {
        // Reads the conditions saved by save(); a condition never saved keeps its default.
        reset();
        minEntries = prefs.getInt("Search_Dir_Min", minEntries);
        maxEntries = prefs.getInt("Search_Dir_Max", maxEntries);
        minSize = prefs.getFloat("Search_Min_Size", minSize);
        maxSize = prefs.getFloat("Search_Max_Size", maxSize);
        searchFiles = prefs.getBoolean("Search_Have_File", searchFiles);
        searchFolders = prefs.getBoolean("Search_Have_Directory", searchFolders);
        nameEnabled = prefs.getBoolean("Search_Name_On", nameEnabled);
        advancedEnabled = prefs.getBoolean("Search_Advanced", advancedEnabled);
        noExtensionOnly = prefs.getBoolean("Search_No_Extension", noExtensionOnly);
        excludeLeftOut = prefs.getBoolean("Search_Exclude", excludeLeftOut);
        searchFlags = prefs.getInt("Search_Flags", searchFlags);
        searchName = prefs.getString("Search_Name", searchName);
        extensions = prefs.getString("Search_Extension", extensions);
        searchPath = prefs.getString("Path", searchPath);
        dateFrom = prefs.getString("Search_Date_From", dateFrom);
        dateTo = prefs.getString("Search_Date_To", dateTo);
    }

    public void save() {
        // Saves the conditions for the next run.
        prefs.edit().putInt("Search_Dir_Min", minEntries).putInt("Search_Dir_Max", maxEntries)
                .putFloat("Search_Min_Size", minSize).putFloat("Search_Max_Size", maxSize)
                .putBoolean("Search_Have_File", searchFiles).putBoolean("Search_Have_Directory", searchFolders)
                .putBoolean("Search_Name_On", nameEnabled).putBoolean("Search_Advanced", advancedEnabled)
                .putBoolean("Search_No_Extension", noExtensionOnly).putBoolean("Search_Exclude", excludeLeftOut)
                .putInt("Search_Flags", searchFlags).putString("Search_Name", searchName)
                .putString("Search_Extension", extensions).putString("Path", searchPath)
                .putString("Search_Date_From", dateFrom).putString("Search_Date_To", dateTo).commit();
    }

    public void reset() {
        // The defaults (the folder searched in stays): files of any name, left-out folders not
        // searched, system and media files searched, no advanced condition.
        minEntries = 0;
        maxEntries = 0;
        minSize = 0;
        maxSize = 0;
        searchFiles = true;
        searchFolders = false;
        nameEnabled = true;
        advancedEnabled = false;
        noExtensionOnly = false;
        excludeLeftOut = true;
        searchFlags = 3;
        searchName = "";
        extensions = "";
        dateFrom = "";
        dateTo = "";
    }

    public void presetPictures() {
        // Preset "pictures".
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        extensions = "jpg jpeg png gif bmp webp";
    }

    public void presetMusic() {
        // Preset "music".
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        extensions = "mp3 wav wma ogg flac aac m4a amr ape";
    }

    public void presetVideo() {
        // Preset "video".
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        extensions = "mp4 3gp avi mkv rmvb flv wmv mov";
    }

    public void presetText() {
        // Preset "text".
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        extensions = "txt";
    }

    public void presetLogs() {
        // Preset "logs".
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        extensions = "log";
    }

    public void presetToday() {
        // Preset "today's files": changed today.
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        dateFrom = formatDate(System.currentTimeMillis());
        dateTo = dateFrom;
    }

    public void presetNoExtension() {
        // Preset "unknown files": files without an extension.
        reset();
        nameEnabled = false;
        advancedEnabled = true;
        noExtensionOnly = true;
    }
}
