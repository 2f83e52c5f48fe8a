package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * List adapter for the remark list; every adapter method, and the reload and refresh calls, are
 * native.
 */
class RemarkListAdapter extends BaseAdapter {
	final MainFileRemarkListActivity activity;
	public native void reloadData();
	public native void refreshRemarks();
	LayoutInflater layoutInflater;
	AppIconLoader loader;
	/**
	 * Starts empty rather than null, so a filter check before any text is typed does not hit a
	 * null.
	 */
	String filterText = "";
	int greenColor;
	int redColor;
	int blueColor;

	String lastTimeLabel;

	static {
		// Binds the native methods of this class; it runs once, at class load, before any native
		// call.
		fixHelper.fixfunc(new int[]{7261, 7262, 7263, 7264, 7265, 7266, 7267, 7268, 7269});
	}

	public RemarkListAdapter(MainFileRemarkListActivity activity, Context context) {
		this.activity = activity;
		// Colours and the label are read once here, so the rows do not look them up again each
		// time they are drawn.
		Resources res = activity.getResources();
		greenColor = res.getColor(R.color.remark_color_green);
		redColor = res.getColor(R.color.remark_color_red);
		blueColor = res.getColor(R.color.remark_color_blue);
		
		lastTimeLabel = activity.getString(R.string.txt_attribute_file_lasttime);
		
		layoutInflater = activity.getLayoutInflater();
		// The Handler is made on the thread running the constructor, so icon results are posted
		// back to that thread; build the adapter on the UI thread.
		Handler handler = new Handler();
		loader = new AppIconLoader(context);
		loader.setHandler(handler);
	}
	@Override
	public native int getCount();
	@Override
	public native Object getItem(int position);
	@Override
	public native long getItemId(int position);
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	/**
	 * Returns the text shown for an attribute, given one of the colours loaded above.
	 */
	public native String formatAttribute(int color, int id);
	public native String formatDate(String time);
	public native String formatFileSize(long size);
}
