package com.zenbevo.scandandclear.model;

import com.ali.fixHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scans start from the given root, recursive by default.
 */
public class ScanPathProvider
{
    String rootPath;
    boolean recursive;

    static {
        fixHelper.fixfunc(new int[]{6973, 6974, 6975, 6976});
    }

    public ScanPathProvider(String root)
    {
        this.rootPath = root;
        // Recursion is on unless changed later.
        this.recursive = true;
    }

    /**
     * One empty group per category the main screen counts, in the order of its rows. Big files
     * start unticked: they are the user's own files rather than junk.
     */
    public List<CacheFileInfo> createCategories() {
        String[][] rows = {{"sys_cache", "系统缓存"}, {"app_cache", "应用缓存"}, {"qq_cache", "QQ缓存"},
                {"wx_cache", "微信缓存"}, {"wb_cache", "微博缓存"}, {"thumbnail", "缩略图"}, {"tmp", "临时文件"},
                {"log", "日志文件"}, {"app_apk", "安装包"}, {"big_file", "大文件"}, {"empty_file", "空文件"}};
        List<CacheFileInfo> list = new ArrayList<CacheFileInfo>();
        for (String[] row : rows) {
            list.add(new CacheFileInfo(row[0], row[1], null));
        }
        list.get(9).checked = false;
        return list;
    }

    /**
     * The cache folders of QQ, WeChat and Weibo and the thumbnail folders that exist under the
     * root; each entry's name is its category key.
     */
    public List<CacheFileInfo> findKnownCacheFolders() {
        String[][] rows = {{"qq_cache", "tencent/MobileQQ/diskcache"}, {"qq_cache", "tencent/MobileQQ/thumb"},
                {"qq_cache", "tencent/MobileQQ/shortvideo"}, {"wx_cache", "tencent/MicroMsg/CDNTemp"},
                {"wx_cache", "tencent/MicroMsg/xlog"}, {"wx_cache", "tencent/MicroMsg/wxcache"},
                {"wb_cache", "sina/weibo/.weibo_pic_new"}, {"wb_cache", "sina/weibo/cache"},
                {"thumbnail", "DCIM/.thumbnails"}, {"thumbnail", "Pictures/.thumbnails"}};
        List<CacheFileInfo> list = new ArrayList<CacheFileInfo>();
        for (String[] row : rows) {
            File dir = new File(rootPath, row[1]);
            if (dir.isDirectory()) {
                list.add(new CacheFileInfo(row[0], row[1], dir.getPath()));
            }
        }
        return list;
    }

    /**
     * The apps' own cache folders, Android/data/(package)/cache; each entry's name is the package.
     */
    public List<CacheFileInfo> findAppCacheFolders() {
        List<CacheFileInfo> list = new ArrayList<CacheFileInfo>();
        File[] packages = new File(rootPath, "Android/data").listFiles();
        if (packages != null) {
            for (File dir : packages) {
                File cache = new File(dir, "cache");
                if (cache.isDirectory()) {
                    list.add(new CacheFileInfo(dir.getName(), dir.getName(), cache.getPath()));
                }
            }
        }
        return list;
    }

    /**
     * What a scan walks: the root's entries sorted by name; its plain files only when not
     * recursive.
     */
    public List<File> listEntries() {
        List<File> list = new ArrayList<File>();
        File[] entries = new File(rootPath).listFiles();
        if (entries != null) {
            Arrays.sort(entries);
            for (File entry : entries) {
                if (recursive || entry.isFile()) {
                    list.add(entry);
                }
            }
        }
        return list;
    }
}
