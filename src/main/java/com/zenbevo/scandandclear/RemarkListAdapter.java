package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.AppIconLoader;
import com.zenbevo.scandandclear.utils.DateFormatter;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the remark list: the rows are the activity's shownItems.
 */
class RemarkListAdapter extends BaseAdapter {
	final MainFileRemarkListActivity activity;
	/**
	 * Keeps the remarks whose text or file name holds filterText and whose tag is the activity's tag
	 * filter, then refreshes.
	 */
	public void reloadData() {
		List<FileItem> shown = new ArrayList<FileItem>();
		for (FileItem item : activity.remarkItems) {
			if ((item.remark.contains(filterText) || item.file.getName().contains(filterText))
					&& (activity.tagFilter == 0 || item.state == activity.tagFilter)) {
				shown.add(item);
			}
		}
		activity.shownItems = shown;
		refreshRemarks();
	}
	/**
	 * The header counts the remarks, the classify button names the tag shown, the footer counts the
	 * remarks the filters hide, the empty view shows when no row is left; then the rows are redrawn.
	 */
	public void refreshRemarks() {
		int hidden = activity.remarkItems.size() - activity.shownItems.size();
		activity.countText.setText(activity.getString(R.string.txt_have_remark, activity.remarkItems.size()));
		int[] colors = {Color.DKGRAY, redColor, greenColor, blueColor, Color.DKGRAY};
		activity.classifyButton.setText(activity.tagFilter == 0 ? "全部颜色"
				: Html.fromHtml(formatTag(colors[activity.tagFilter], activity.tagFilter)));
		activity.footerText.setText("另有 " + hidden + " 条备注未显示，点此显示全部");
		activity.footerLayout.setVisibility(hidden > 0 ? View.VISIBLE : View.GONE);
		activity.emptyText.setText(activity.remarkItems.isEmpty() ? "还没有备注过的文件" : "没有相符的备注");
		activity.emptyLayout.setVisibility(activity.shownItems.isEmpty() ? View.VISIBLE : View.GONE);
		notifyDataSetChanged();
	}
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
		// Registers the methods of this class; it runs once, at class load, before any method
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
	public int getCount() {
		return activity.shownItems.size();
	}
	@Override
	public Object getItem(int position) {
		return activity.shownItems.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RemarkItemViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.file_item, parent, false);
			holder = new RemarkItemViewHolder(activity);
			holder.layoutCheck = (LinearLayout) convertView.findViewById(R.id.fileIcon);
			holder.layoutAction = (LinearLayout) convertView.findViewById(R.id.layout_ct);
			holder.cbSelect = (CheckBox) convertView.findViewById(R.id.checkBox);
			holder.btnDel = (Button) convertView.findViewById(R.id.btnDelete);
			holder.txtFileName = (TextView) convertView.findViewById(R.id.fileName);
			holder.txtFileSize = (TextView) convertView.findViewById(R.id.fileSize);
			holder.txtFileLastTime = (TextView) convertView.findViewById(R.id.fileLastModified);
			holder.txtFilePath = (TextView) convertView.findViewById(R.id.filePath);
			holder.txtFileType = (TextView) convertView.findViewById(R.id.fileType);
			holder.txtFileStatus = (TextView) convertView.findViewById(R.id.fileInfo);
			holder.txtRemark = (TextView) convertView.findViewById(R.id.fileRemark);
			holder.layoutCheck.setOnClickListener(new RemarkListItemClickListener(this, holder));
			holder.btnDel.setOnClickListener(new RemarkListDeleteRemarkClickListener(this, holder));
			convertView.setTag(holder);
		} else {
			holder = (RemarkItemViewHolder) convertView.getTag();
		}
		FileItem item = activity.shownItems.get(position);
		holder.file = item.file;
		holder.remarkTag = item.state;
		// The remark's tag gives the colour of the name and the remark: 1 red, 2 green, 3 blue, else plain.
		int color = holder.remarkTag == 1 ? redColor : holder.remarkTag == 2 ? greenColor
				: holder.remarkTag == 3 ? blueColor : Color.DKGRAY;
		boolean exists = item.file.exists();
		holder.cbSelect.setChecked(item.selected);
		holder.txtFileName.setText(item.file.getName());
		holder.txtFileName.setTextColor(color);
		holder.txtFilePath.setText(item.file.getParent());
		holder.txtFileSize.setText(exists ? formatFileSize(item.size) : "");
		holder.txtFileLastTime.setText(exists ? lastTimeLabel + formatDate(String.valueOf(item.modifiedTime)) : "");
		holder.txtFileStatus.setText(exists ? Html.fromHtml(formatTag(color, holder.remarkTag))
				: "文件已不存在");
		holder.txtRemark.setText(item.remark);
		holder.txtRemark.setTextColor(color);
		loader.showIcon(item, holder.layoutCheck, holder.txtFileType, holder.txtFileName, activity.app.settings.showPic,
				activity.isFling);
		return convertView;
	}
	/**
	 * Returns the text shown for a tag, given one of the colours loaded above.
	 */
	public String formatTag(int color, int tag) {
		// The name of the tag (1 red, 2 green, 3 blue, else plain) in the colour, as HTML.
		int[] names = {R.string.txt_remark_tag_1, R.string.txt_remark_tag_2, R.string.txt_remark_tag_3,
				R.string.txt_remark_tag_4};
		return String.format("<font color=\"#%06X\">%s</font>", color & 0xFFFFFF,
				activity.getString(names[tag >= 1 && tag <= 3 ? tag - 1 : 3]));
	}
	/**
	 * A time in milliseconds, given as text, as date and minute.
	 */
	public String formatDate(String time) {
		return DateFormatter.format(Long.parseLong(time));
	}
	public String formatFileSize(long size) {
		return Formatter.formatFileSize(activity, size);
	}
}
