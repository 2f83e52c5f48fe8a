package com.zenbevo.scandandclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zenbevo.scandandclear.wall.AppWall;
import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpDialogsTest {

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void helpPagesSkipHelp4WrapAndClose() {
        ((SDApplication) RuntimeEnvironment.getApplication()).settings.autoScan = false;
        // With auto scan off, building the main screen starts no scan thread, so only the dialogs
        // under test do any work.
        MainSDClear activity = Robolectric.buildActivity(MainSDClear.class).setup().get();
        activity.moreButton.performClick();
        // The help entry sits in the popup that the more button opens, so it is reached through
        // the latest popup window's content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_help).performClick();
        HelpDialog help = (HelpDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.help1), text(help, R.id.txtHelp1));
        // From the third page (index 2), the next button lands on "4/11" showing help5. help4 is
        // never shown, which leaves eleven pages for help1 to help12.
        help.showPage(2);
        help.findViewById(R.id.btn_alter).performClick();
        assertEquals("使用帮助 4/11", text(help, R.id.txt_title1));
        assertEquals(activity.getString(R.string.help5), text(help, R.id.txtHelp1));
        help.showPage(0);
        // From the first page, txtHelp2 wraps round to the last page, help12.
        help.findViewById(R.id.txtHelp2).performClick();
        assertEquals(activity.getString(R.string.help12), text(help, R.id.txtHelp1));
        help.findViewById(R.id.btnHelpCancel).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void payScreenOpensFaqPayHelpAndActionList() {
        AppWall wall = Robolectric.buildActivity(AppWall.class).setup().get();
        String id = ((TextView) wall.findViewById(R.id.txt_paid_id)).getText().toString();
        wall.findViewById(R.id.btn_help_faq).performClick();
        Dialog faq = ShadowDialog.getLatestDialog();
        // The FAQ dialog shows the same user id as the pay screen, and the copy button below must
        // put exactly that id on the clipboard.
        assertEquals(id, text(faq, R.id.txt_user_id));
        View answer = faq.findViewById(R.id.txt_2);
        assertEquals(View.GONE, answer.getVisibility());
        // Each click on the question row toggles its answer between shown and gone.
        faq.findViewById(R.id.layout_2).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        faq.findViewById(R.id.layout_2).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        faq.findViewById(R.id.btn_user_id).performClick();
        ClipboardManager clip = (ClipboardManager) wall.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clip.getPrimaryClip().getItemAt(0).getText().toString());
        faq.findViewById(R.id.btnWeibo).performClick();
        Intent weibo = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, weibo.getAction());

        faq.findViewById(R.id.btn_help).performClick();
        assertFalse(faq.isShowing());
        Dialog payHelp = ShadowDialog.getLatestDialog();
        payHelp.findViewById(R.id.btn_find).performClick();
        // The find button opens the same page as the Weibo button, compared by data URI.
        assertEquals(weibo.getData(), shadowOf(wall).getNextStartedActivity().getData());
        assertFalse(payHelp.isShowing());

        wall.findViewById(R.id.btn_paid_action).performClick();
        ActionListDialog actions = (ActionListDialog) ShadowDialog.getLatestDialog();
        // With confirm disabled, the back key must not dismiss the action list. Once it is
        // enabled, the confirm button closes it.
        actions.setConfirmEnabled(false);
        actions.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(actions.isShowing());
        actions.setConfirmEnabled(true);
        actions.findViewById(R.id.btn_alter).performClick();
        assertFalse(actions.isShowing());
    }
}
