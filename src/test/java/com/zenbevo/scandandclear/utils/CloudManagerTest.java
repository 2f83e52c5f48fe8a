package com.zenbevo.scandandclear.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.avos.avoscloud.AVObject;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.scandandclear.wall.UpdateDialog;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CloudManagerTest {
    SDApplication app = (SDApplication) RuntimeEnvironment.getApplication();
    Activity main = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A fresh CloudManager each time. Idling drains the main looper so its callbacks have finished
     * before the test looks.
     */
    void start() {
        new CloudManager(main, app).a();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads every findPaid row back through the same query API. The listener only runs when the
     * looper is idled.
     */
    List<findPaid> findPaidRows() {
        final List<findPaid> rows = new ArrayList<findPaid>();
        new BmobQuery<findPaid>().findObjects(app, new FindListener<findPaid>() {
            public void onSuccess(List<findPaid> list) { rows.addAll(list); }
            public void onError(int code, String msg) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    int abnormalRows() {
        final List<queryAbnormal> rows = new ArrayList<queryAbnormal>();
        new BmobQuery<queryAbnormal>().findObjects(app, new FindListener<queryAbnormal>() {
            public void onSuccess(List<queryAbnormal> list) { rows.addAll(list); }
            public void onError(int code, String msg) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return rows.size();
    }

    @Test
    public void startSavesTheDeviceRowThenCountsItsQueries() {
        start();
        List<findPaid> rows = findPaidRows();
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getQueryCount());
        assertEquals(app.deviceKey, rows.get(0).getImei());
        assertTrue(app.getFirstUserTime() > 0);
        // Robolectric's telephony id is null: an abnormal id, filed with each report.
        assertEquals(1, abnormalRows());
        // A second start updates the same row instead of adding one: still one row, count 2, and
        // one more abnormal row.
        start();
        rows = findPaidRows();
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getQueryCount());
        assertEquals(2, abnormalRows());
    }

    @Test
    public void newerVersionShowsUpdateDialogWithNoticeAndPrice() {
        Bmob.initialize(app, "");
        OnLineParameter row = new OnLineParameter();
        // A versions value of 9.9 takes the update path; 1.0 in the later tests does not.
        row.setVersions("9.9");
        row.setNotice("新版本更快");
        row.setPayNum(4);
        row.save(app, null);
        start();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog && update.isShowing());
        assertTrue(((TextView) update.findViewById(R.id.txt_title1)).getText().toString().contains("9.9"));
        assertEquals("新版本更快", ((TextView) update.findViewById(R.id.txtHelp1)).getText().toString());
        // The online pay number 4 becomes the recommend score 4.0.
        assertEquals(4.0, app.getRecommendScore(), 0);
        update.findViewById(R.id.btn_alter).performClick();
        assertEquals("com.zenbevo.scandandclear.wall.AppWall", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fractionalPriceIsKeptUnderACommaDecimalLocale() {
        // The default locale is restored in finally, so later tests don't run under German
        // formatting.
        Locale locale = Locale.getDefault();
        // German uses a comma as decimal separator, so 4.5 written there reads "4,5". The score
        // must still come back as 4.5.
        Locale.setDefault(Locale.GERMANY);
        try {
            // A stored 3.5 must first read back unchanged.
            app.prefs.edit().putFloat("mayNum", 3.5f).commit();
            assertEquals(3.5, app.getRecommendScore(), 0);
            Bmob.initialize(app, "");
            OnLineParameter row = new OnLineParameter();
            row.setVersions("1.0");
            row.setPayNum(4.5);
            row.save(app, null);
            start();
            assertEquals(4.5, app.getRecommendScore(), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void noticeOfTheSameVersionShowsUntilRead() {
        Bmob.initialize(app, "");
        OnLineParameter row = new OnLineParameter();
        row.setVersions("1.0");
        row.setNotice("今晚维护");
        row.save(app, null);
        start();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("今晚维护", shadowOf(notice).getMessage().toString());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the dialog record keeps the first start's notice from being taken for a new
        // one.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void servicesDownReachTheHandlerAndChangeNothing() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the run must stay unfinished, count at least one retry and show
        // no dialog.
        shadowOf(network).setActiveNetworkInfo(null);
        CloudManager manager = new CloudManager(main, app);
        manager.a();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.finished);
        assertTrue(manager.retryCount > 0);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(network).setActiveNetworkInfo(online);
        // With the network back, the count is 1, so the offline run saved nothing.
        start();
        assertEquals(1, findPaidRows().get(0).getQueryCount());
    }

    @Test
    public void syncTaskSavesThenFetchesItsObject() {
        final List<Message> answers = new ArrayList<Message>();
        Handler screen = new Handler(Looper.getMainLooper()) {
            // Message.obtain copies the message, since the looper recycles the original after
            // handleMessage returns.
            public void handleMessage(Message msg) { answers.add(Message.obtain(msg)); }
        };
        CloudSyncTask task = new CloudManager(main, app).bmobHelper;
        task.upload(2048, "微信图片", null, "Remark", "path", "/sdcard/tencent");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传成功，谢谢分享", ShadowToast.getTextOfLatestToast());
        // upload sets task.objectId, which this query fetches back.
        task.query("Remark", task.objectId, screen, main, "path", "微信图片", null);
        // An unknown id answers with what = 0.
        task.query("Remark", "missing", screen, main, "path", "微信图片", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/tencent", ((AVObject) answers.get(0).obj).getString("path"));
        assertEquals(0, answers.get(1).what);
    }
}
