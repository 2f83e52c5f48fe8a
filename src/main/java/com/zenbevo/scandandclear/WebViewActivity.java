package com.zenbevo.scandandclear;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.BaseActivity;

public class WebViewActivity extends BaseActivity {

	SDApplication app;
	TextView titleText, urlText;
	WebView webView;
	ImageView logoView;
	ImageButton backButton, forwardButton;
	Button searchButton;
	CheckBox hideTitleBox;
	String baiduUrl = "https://www.baidu.com/s?wd=";
	String soUrl = "http://www.so.com/s?q=";
	String sogouUrl = "https://www.sogou.com/web?query=";

	String query = "";
	Handler webHandler = new WebViewHandler(this);

    static {
        fixHelper.fixfunc(new int[]{799, 800, 801, 802, 803, 804});
    }

    private native boolean checkUrl();

    static boolean access$2900(WebViewActivity activity) {
        return activity.checkUrl();
    }
	
    @Override
	public native void onCreate(Bundle savedInstanceState);
    
	@Override
	protected native void onPause();


	@Override
	protected native void onResume();


	@Override
	public native void finish();

    
}
