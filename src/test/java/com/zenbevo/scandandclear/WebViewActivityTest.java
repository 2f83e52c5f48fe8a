package com.zenbevo.scandandclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenbevo.ydclx.scandandclear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds the activity all the way to resumed, with the name passed in the "query" extra.
     */
    private WebViewActivity open(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("query", query);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void searchesTheNameAndMovesThroughHistory() {
        WebViewActivity activity = open("报告 1.txt");
        ShadowWebView web = shadowOf(activity.webView);
        // The name is percent-encoded as UTF-8, and its space becomes %20 rather than "+".
        assertEquals("https://www.baidu.com/s?wd=%E6%8A%A5%E5%91%8A%201.txt", web.getLastLoadedUrl());

        // The query button loads the same encoded name on the second search engine.
        activity.findViewById(R.id.btnInternetQuery).performClick();
        assertEquals("https://www.sogou.com/web?query=%E6%8A%A5%E5%91%8A%201.txt", web.getLastLoadedUrl());

        // Two pushed entries give the view a history, so back must step through it instead of
        // closing.
        web.pushEntryToHistory("https://www.baidu.com/");
        web.pushEntryToHistory("https://www.sogou.com/");
        activity.findViewById(R.id.btn_left).performClick();
        assertEquals(1, web.getGoBackInvocations());
        activity.findViewById(R.id.btn_right).performClick();
        assertEquals("https://www.sogou.com/", activity.webView.getUrl());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void emptyQueryIsRefusedAndBackWithoutHistoryCloses() {
        // A name of only spaces counts as empty: nothing is loaded and the prompt toast is shown.
        WebViewActivity activity = open(" ");
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // With no history to go back to, back finishes the activity.
        activity.findViewById(R.id.btn_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
