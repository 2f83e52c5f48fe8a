package com.zenbevo.scandandclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.scandandclear.wall.AppWall;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {

    @Test
    public void startsOnMainScreenWithSettingsFromPreferences() {
        SDApplication app = (SDApplication) RuntimeEnvironment.getApplication();
        // These are the preference keys the application reads when it starts.
        app.prefs.edit().putBoolean("CheckBox_Is_Auto_Scan", false).putInt("Large_File_Size", 25)
                .putLong("countClearSize", 3 * 1024 * 1024).commit();
        // onCreate runs again so the settings are reloaded from the preferences just written.
        app.onCreate();
        assertFalse(app.settings.autoScan);
        assertEquals(25, app.getLargeFileSize());

        MainSDClear activity = Robolectric.buildActivity(MainSDClear.class).setup().get();
        // 3 * 1024 * 1024 bytes shows as 3 MB. The current junk starts at 0 B and no scan runs
        // with auto scan off.
        assertEquals("累计清理 3 MB", ((TextView) activity.findViewById(R.id.txt_count_clear_size_2)).getText().toString());
        assertEquals("0 B", ((TextView) activity.findViewById(R.id.txt_count_size)).getText().toString());
        assertFalse(activity.isScanning);
    }

    @Test
    public void helpAndPayButtonsOpenTheirDialogsAndScreens() {
        ((SDApplication) RuntimeEnvironment.getApplication()).settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        main.findViewById(R.id.btn_help).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpDialog);
        main.findViewById(R.id.btn_help_faq).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FaqDialog);
        main.findViewById(R.id.btn_paid_action).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionListDialog);
        main.findViewById(R.id.btn_find_pay).performClick();
        assertEquals(AppWall.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksAgainOnMainScreenButClosesOtherScreensAtOnce() {
        ((SDApplication) RuntimeEnvironment.getApplication()).settings.autoScan = false;
        MainSDClear main = Robolectric.buildActivity(MainSDClear.class).setup().get();
        // The first back press only warns with a toast, and a second one finishes the main screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Other screens built on BaseActivity close on the first back press.
        BaseActivity other = Robolectric.buildActivity(BaseActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
