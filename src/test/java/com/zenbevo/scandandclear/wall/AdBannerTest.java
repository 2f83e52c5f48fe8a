package com.zenbevo.scandandclear.wall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.zenbevo.scandandclear.SDApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    /**
     * Robolectric builds a fresh application and these views for each test, so no config carries
     * over between them.
     */
    SDApplication app = (SDApplication) RuntimeEnvironment.getApplication();
    Activity main = Robolectric.buildActivity(Activity.class).setup().get();
    TextView title = new TextView(main);
    TextView text = new TextView(main);

    void bind() {
        app.channelConfig.bind(main, title, text, new ImageView(main));
        // Runs what bind posted to the main looper before the checks read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configurationGivenShowsTheBanner() throws Exception {
        // The ad_bd entry holds its banner settings as a JSON string, not a nested object.
        OnlineConfigAgent.getInstance().setServerConfig(app, new JSONObject()
                .put("ad_bd", "{\"show\":true,\"title\":\"清理大师\",\"text\":\"一键释放空间\",\"url\":\"http://a.b/c\"}"));
        bind();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("清理大师", title.getText().toString());
        assertEquals("一键释放空间", text.getText().toString());
        assertEquals("http://a.b/c", app.channelConfig.adUrl);
    }

    @Test
    public void noConfigurationOrShowFalseKeepsItHidden() throws Exception {
        bind();
        assertEquals(View.GONE, title.getVisibility());
        OnlineConfigAgent.getInstance().setServerConfig(app, new JSONObject().put("ad_bd", "{\"show\":false,\"title\":\"x\"}"));
        // Reloads the settings after the config changed; show false keeps the banner hidden even
        // with a title.
        app.channelConfig.fetchSettings();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, text.getVisibility());
    }
}
