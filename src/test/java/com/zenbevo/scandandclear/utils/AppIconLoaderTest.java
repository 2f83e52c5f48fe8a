package com.zenbevo.scandandclear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.model.FileItem;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {

    /**
     * Shows one row's icon and returns its type label once loading has settled.
     */
    private TextView showRow(AppIconLoader loader, LinearLayout box, File file) throws Exception {
        FileItem item = new FileItem();
        item.file = file;
        TextView type = new TextView(box.getContext());
        loader.showIcon(item, box, type, true);
        // The icon is read on the loader's pool; an unknown file starts no reading.
        for (int i = 0; i < 250 && file.getName().endsWith(".apk") && type.length() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return type;
    }

    /** The centre pixel of the icon box's picture: a type icon, an app icon or a thumbnail. */
    public static int centre(LinearLayout box) {
        // Expects a BitmapDrawable background; any other drawable throws ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) box.getBackground()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void apkRowShowsAppIconAndUnknownFileTypeIcon() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppIconLoader loader = new AppIconLoader(activity);
        // The handler is bound to the main looper, so results posted back from the pool run when
        // the test idles it.
        loader.setHandler(new Handler());
        // The app's own package is a real APK; its icon is the teal drawable "icon".
        File apk = new File(Environment.getExternalStorageDirectory(), "demo.apk");
        // Files.copy throws FileAlreadyExistsException if demo.apk is already there.
        Files.copy(new File(activity.getPackageCodePath()).toPath(), apk.toPath());
        LinearLayout apkBox = new LinearLayout(activity);
        assertEquals("", showRow(loader, apkBox, apk).getText().toString());
        assertEquals(0xff009688, centre(apkBox));

        File unknown = new File(Environment.getExternalStorageDirectory(), "notes.xyz");
        new FileWriter(unknown).append("x").close();
        LinearLayout box = new LinearLayout(activity);
        // An unknown extension is shown upper-cased as the label: "xyz" becomes "XYZ".
        assertEquals("XYZ", showRow(loader, box, unknown).getText().toString());
        assertEquals(0xff607d8b, centre(box));
    }

    @Test
    public void memoryCacheEvictsLeastRecentlyUsedBySize() {
        AppIconLoader loader = new AppIconLoader(Robolectric.buildActivity(BaseActivity.class).setup().get());
        Bitmap icon = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The budget fits exactly two 40×40 ARGB_8888 bitmaps: 40 × 40 × 4 = 6,400 bytes each,
        // 12,800 in all.
        IconMemoryCache cache = new IconMemoryCache(loader, icon.getByteCount() * 2);
        cache.put("a", icon);
        cache.put("b", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // Reading "a" makes it the most recent, so adding "c" evicts "b".
        cache.get("a");
        cache.put("c", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
        assertNotNull(cache.get("c"));
        // 80 × 80 × 4 = 25,600 bytes is more than the whole budget, so it is not kept at all.
        cache.put("big", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888));
        assertNull(cache.get("big"));
    }
}
