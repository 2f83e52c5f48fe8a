package com.zenbevo.scandandclear.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.beecloud.BCPay;

import com.zenbevo.scandandclear.MainSDClear;
import com.zenbevo.scandandclear.NewestFileListActivity;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {
    SDApplication app = (SDApplication) RuntimeEnvironment.getApplication();

    /**
     * Six calls move the app past its trial, as the paid-state text the tests check expects.
     */
    AppWall trialOverWall() {
        for (int i = 0; i < 6; i++) app.advanceNowState();
        return Robolectric.buildActivity(AppWall.class).setup().get();
    }

    /**
     * Presses the first pay button, confirms in the dialog it opens, then runs the posted reply.
     */
    void buy(AppWall wall) {
        wall.findViewById(R.id.btn_pay_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For views of an activity; the View overload below serves dialogs.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyAnswersUnpaidAndRetryPaysAgainStillLocked() {
        AppWall wall = trialOverWall();
        assertEquals("未付费，试用已结束", text(wall, R.id.txt_paid_state));
        assertEquals("价格：3.5元", text(wall, R.id.txt_pay_1));
        buy(wall);
        assertTrue(text(wall, R.id.txt_paid_state).startsWith("支付未完成"));
        assertFalse(app.isUnlocked());
        // After an unfinished payment the refresh button is shown and pays again.
        View retry = wall.findViewById(R.id.btn_refresh);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(wall, R.id.txt_paid_state).startsWith("再次支付宝支付未完成"));
        assertFalse(app.isUnlocked());
    }

    @Test
    public void paidAnswerGivenByTheTestUnlocksAcrossRestarts() {
        AppWall wall = trialOverWall();
        // Without this the payment answers unpaid, as the first test shows.
        BCPay.getInstance(app).setAnswerPaid(true);
        buy(wall);
        assertEquals("已付费，感谢支持！", text(wall, R.id.txt_paid_state));
        assertEquals(View.GONE, wall.findViewById(R.id.layout_pay_how_button).getVisibility());
        // Running onCreate again imitates a restart: the unlock has to come from stored state, not
        // memory.
        app.onCreate();
        app.refreshAction();
        app.settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_file_newest).performClick();
        // A gated tool opens straight away once paid.
        assertEquals(NewestFileListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreFindsNoRecordAndAFailedLookupSaysSo() {
        AppWall wall = trialOverWall();
        wall.findViewById(R.id.btn_find_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未找到此设备的付费记录", text(wall, R.id.txt_paid_state));
        // With no active network the lookup fails instead of finding no record.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        wall.findViewById(R.id.btn_find_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(wall, R.id.txt_paid_state).startsWith("查询失败"));
        assertFalse(app.isUnlocked());
    }

    @Test
    public void seventhUseOfAGatedToolShowsThePayPromptInstead() {
        app.settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        // Six uses open the tool; getNextStartedActivity consumes each intent, so every check sees
        // only its own click.
        for (int i = 0; i < 6; i++) {
            main.findViewById(R.id.btn_file_newest).performClick();
            assertEquals(NewestFileListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.btn_file_newest).performClick();
        // The seventh click starts nothing and shows the pay prompt.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(text(prompt.getWindow().getDecorView(), R.id.txt_info).contains("3.5元"));
        // Cancelling only dismisses the prompt; the next use prompts again and confirming opens
        // AppWall.
        prompt.findViewById(R.id.btn_cancel).performClick();
        assertFalse(prompt.isShowing());
        main.findViewById(R.id.btn_file_newest).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alter).performClick();
        assertEquals(AppWall.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
