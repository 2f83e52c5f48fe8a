/*
 * Shows web search results for the "query" extra inside a WebView. onCreate finds the views,
 * attaches the page and chrome clients and the navigation, refresh, close and image-setting
 * listeners, and loads Baidu's results when the query is not blank. The three engine buttons share
 * WebViewUrlClickListener, each with its own base URL, and check the query through the static
 * hasQuery. The WebView follows the activity's pause and resume, and finish stops any page still
 * loading.
 */
package com.zenbevo.scandandclear;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.BaseActivity;
import com.zenbevo.ydclx.scandandclear.R;

public class WebViewActivity extends BaseActivity {

	SDApplication app;
	TextView titleText, urlText;
	WebView webView;
	ImageView logoView;
	ImageButton backButton, forwardButton;
	Button searchButton;
	CheckBox noImagesBox;
	/**
	 * Each base URL ends at its query parameter. The query is added after it, URL-encoded.
	 */
	String baiduUrl = "https://www.baidu.com/s?wd=";
	String soUrl = "http://www.so.com/s?q=";
	String sogouUrl = "https://www.sogou.com/web?query=";

	String query = "";
	Handler webHandler = new WebViewHandler(this);

    static {
        fixHelper.fixfunc(new int[]{799, 800, 801, 802, 803, 804});
    }

    private boolean hasQuery() {
        // A null or blank query shows a message and returns false, so no page is loaded.
        if (query == null || query.trim().length() == 0) {
            Toast.makeText(this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Lets the engine buttons' listener check the query before loading.
     */
    static boolean hasQuery(WebViewActivity activity) {
        return activity.hasQuery();
    }
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_search_webview);
		app = (SDApplication) getApplication();
		query = getIntent().getStringExtra("query");
		titleText = (TextView) findViewById(R.id.txt_title);
		urlText = (TextView) findViewById(R.id.txt_url);
		webView = (WebView) findViewById(R.id.search_webview);
		backButton = (ImageButton) findViewById(R.id.btn_left);
		forwardButton = (ImageButton) findViewById(R.id.btn_right);
		searchButton = (Button) findViewById(R.id.btnBaiduSearch);
		noImagesBox = (CheckBox) findViewById(R.id.checkBox);
		webView.setWebViewClient(new WebViewClientImpl(this));
		webView.setWebChromeClient(new WebChromeClientImpl(this));
		backButton.setOnClickListener(new WebViewBackClickListener(this));
		forwardButton.setOnClickListener(new WebViewForwardClickListener(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new WebViewRefreshClickListener(this));
		findViewById(R.id.btn_close).setOnClickListener(new WebViewCloseClickListener(this));
		noImagesBox.setOnClickListener(new WebViewSettingsClickListener(this, webView.getSettings()));
		searchButton.setOnClickListener(new WebViewUrlClickListener(this, baiduUrl));
		findViewById(R.id.btnGo).setOnClickListener(new WebViewUrlClickListener(this, soUrl));
		findViewById(R.id.btnInternetQuery).setOnClickListener(new WebViewUrlClickListener(this, sogouUrl));
		titleText.setText(query);
		if (hasQuery()) {
			// Uri.encode turns "a b" into "a%20b".
			webView.loadUrl(baiduUrl + Uri.encode(query));
		}
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the page's work along with the activity; onResume starts it again.
		webView.onPause();
	}


	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
	}


	@Override
	public void finish() {
		// Stops any page still loading before the activity closes.
		webView.stopLoading();
		super.finish();
	}

    
}
