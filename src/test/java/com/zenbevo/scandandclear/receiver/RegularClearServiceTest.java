package com.zenbevo.scandandclear.receiver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.model.AppSummary;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegularClearServiceTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    static final long DAY = 24 * 3600 * 1000L;
    SDApplication app;
    File dir;

    @Before
    public void setUp() throws Exception {
        app = (SDApplication) RuntimeEnvironment.getApplication();
        dir = new File(Environment.getExternalStorageDirectory(), "regular/cache");
        // 100 bytes at the top and 50 in a subfolder make 2 files and 150 B, so the counts below
        // show that subfolders are cleared too.
        new File(dir, "sub").mkdirs();
        write(new File(dir, "a.log"), 100);
        write(new File(dir, "sub/b.tmp"), 50);
        app.junkManager.addRegularFolder(dir.getPath());
    }

    public static void write(File file, int size) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
    }

    /** Sends the broadcast as Android does and runs the service that the receiver started. */
    RegularClearService broadcast(String action) throws Exception {
        // Idling the main looper in startNext delivers the broadcast, so the receiver runs before
        // the started service is looked up.
        app.sendBroadcast(new Intent(action));
        return startNext();
    }

    RegularClearService startNext() throws Exception {
        // Returns null when the receiver started no service.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        if (intent == null) {
            return null;
        }
        RegularClearService service = Robolectric.buildService(RegularClearService.class, intent)
                .create().startCommand(0, 1).get();
        // The scan runs off the main thread. This waits up to 500 × 10 ms = 5 s, idling each time
        // so its posts back are delivered.
        for (int i = 0; i < 500 && service.isScanning(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return service;
    }

    String notificationText() {
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        if (shown.isEmpty()) {
            return null;
        }
        // Inflates the notification's custom view to read its body text.
        View view = shown.get(0).contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(R.id.adbody)).getText().toString();
    }

    @Test
    public void dueCycleClearsTheStoredFoldersRecordsThemAndNotifies() throws Exception {
        app.setRegularClearMode(2);
        app.setClearCycle(2);
        // Cycle of 2 days, last time 2 days and 1 s ago, so the clear is due by one second.
        app.setLastRemindTime(System.currentTimeMillis() - 2 * DAY - 1000);
        RegularClearService service = broadcast(Intent.ACTION_USER_PRESENT);

        assertTrue(dir.isDirectory());
        // The folder itself remains; only its contents, subfolder included, are removed.
        assertEquals(0, dir.list().length);
        app.junkManager.loadRegularFolders();
        AppSummary row = app.junkManager.regularFolders.get(0);
        assertEquals(2, row.getLastClearCount());
        assertEquals("150 B", row.getLastClearSize());
        assertTrue(row.getLastClearDate().length() > 0);
        assertEquals(150, app.getTotalClearSize());
        assertEquals("定期清理完成：清理了 2 个文件，释放了 150 B", notificationText());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A clear resets the last remind time to about now.
        assertTrue(app.getLastRemindTime() > System.currentTimeMillis() - DAY);
    }

    @Test
    public void remindModeOnlyNotifiesAndItsButtonClears() throws Exception {
        app.setRegularClearMode(1);
        app.setLastRemindTime(System.currentTimeMillis() - 3 * DAY);
        assertTrue(shadowOf(broadcast(Intent.ACTION_BOOT_COMPLETED)).isStoppedBySelf());
        assertEquals(app.getString(R.string.txt_regular_clear_notify_4), notificationText());
        // Reminding deletes nothing.
        assertTrue(new File(dir, "sub/b.tmp").exists());

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // The notification's clear button starts the service again, and startNext runs it to the
        // end.
        shown.get(0).contentView.apply(app, new FrameLayout(app)).findViewById(R.id.btn_clear_notify).performClick();
        startNext();
        assertEquals(0, dir.list().length);
    }

    @Test
    public void notDueOrOffLeavesTheFoldersAlone() throws Exception {
        // A cycle below one day counts as one day: 23 hours after the last clear is not due.
        app.setClearCycle(0);
        app.setLastRemindTime(System.currentTimeMillis() - DAY + 3600 * 1000);
        RegularClearService service = broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(notificationText());
        assertTrue(new File(dir, "sub/b.tmp").exists());

        app.setRegularClearMode(3);
        app.setLastRemindTime(System.currentTimeMillis() - 10 * DAY);
        // Mode 3 starts no service at all, even ten days after the last time.
        assertNull(broadcast(Intent.ACTION_USER_PRESENT));
        assertTrue(new File(dir, "a.log").exists());
        app.junkManager.loadRegularFolders();
        assertEquals("", app.junkManager.regularFolders.get(0).getLastClearDate());
    }
}
