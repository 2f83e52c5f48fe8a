package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over the activity's file list, with colors, strings and an icon loader prepared up
 * front.
 */
class FileInfoListAdapter extends BaseAdapter {
   final FileInfoMainActivity activity;
   String secondText;
   int blueColor;
   String computingTimeText;
   int greenColor;
   /**
    * Stays 0 when the activity's fileList is null at construction.
    */
   int fileCount = 0;
   String emptyText;
   FileTypeDialog typeDialog;
   Handler refreshHandler;
   List<Integer> selectedPositions;
   com.zenbevo.scandandclear.utils.AppIconLoader iconLoader;
   LayoutInflater inflater;
   String lastTimeText;
   int redColor;

   static {
      fixHelper.fixfunc(new int[]{619, 620, 621, 622, 623, 624, 625, 626, 627, 628});
   }

   /**
    * Resources are read here once, so the activity must already be able to return strings and
    * colors.
    */
   public FileInfoListAdapter(FileInfoMainActivity activity, Context context) {
      this.activity = activity;
      this.computingTimeText = activity.getString(R.string.txt_main_top_computing_time);
      this.secondText = activity.getString(R.string.txt_main_top_second);
      // Starts as an empty string.
      this.emptyText = "";
      this.greenColor = this.activity.getResources().getColor(R.color.remark_color_green);
      this.redColor = this.activity.getResources().getColor(R.color.remark_color_red);
      this.blueColor = activity.getResources().getColor(R.color.remark_color_blue);
      // Handler built around this adapter; it is created on the thread running the constructor.
      this.refreshHandler = new AdapterMessageHandler(this);
      this.lastTimeText = activity.getString(R.string.txt_attribute_file_lasttime);
      // Null check: the activity's file list may not exist yet, so the count is only set when it
      // does.
      if (this.activity.fileList != null) {
         this.fileCount = this.activity.fileList.size();
      }

      this.inflater = activity.getLayoutInflater();
      // Selection begins empty for each new adapter.
      this.selectedPositions = new ArrayList();
      // This Handler binds to the constructing thread's looper, so construction must happen on a
      // thread that has one, such as the UI thread.
      Handler handler = new Handler();
      // The loader gets that same handler to post its results back.
      this.iconLoader = new com.zenbevo.scandandclear.utils.AppIconLoader(context);
      this.iconLoader.setHandler(handler);
   }

   /**
    * A size as the app shows it; a folder not counted yet (-1) shows the computing time while
    * sizes are being counted, else emptyText.
    */
   public String formatSize(long size) {
      if (size < 0) {
         return activity.countingCount > 0
               ? computingText(String.valueOf((System.currentTimeMillis() - activity.countStart) / 1000)) : emptyText;
      }
      if (size < 1024) {
         return size + " B";
      }
      String[] units = {"KB", "MB", "GB", "TB"};
      double value = size / 1024.0;
      int unit = 0;
      while (value >= 1024 && unit < units.length - 1) {
         value /= 1024;
         unit++;
      }
      return new DecimalFormat("0.##").format(value) + " " + units[unit];
   }

   /**
    * The computing-time text for the given number of seconds.
    */
   public String computingText(String seconds) {
      return computingTimeText + " " + seconds + " " + secondText;
   }

   /**
    * Takes a new listing: clears the selection and starts counting the folders of unknown size
    * (when the setting counts them).
    */
   public void refreshData() {
      fileCount = activity.fileList.size();
      selectedPositions.clear();
      for (int i = 0; i < fileCount; i++) {
         FileItem item = activity.fileList.get(i);
         if (item.size < 0 && activity.app.settings.autoCountFolder) {
            loadFileSize(item.file, i);
         }
      }
      reloadList();
   }

   /**
    * Counts a folder's size on its own FileSizeThread; the first of a batch also starts the
    * AdapterRefreshThread that ticks the computing time.
    */
   public void loadFileSize(File file, int position) {
      if (activity.countingCount++ == 0) {
         activity.countStart = System.currentTimeMillis();
         activity.stopCounting = false;
         new AdapterRefreshThread((AdapterMessageHandler) refreshHandler).start();
      }
      new FileSizeThread(this, file, position).start();
   }

   /**
    * The MIME type of a file name from its extension, or any type.
    */
   public String getMimeType(String name) {
      String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            name.substring(name.lastIndexOf('.') + 1).toLowerCase());
      return type == null ? "*/*" : type;
   }

   /**
    * Shows the rows again with the header: the entry count (or the empty-folder text), and the
    * total size or, while folders are counted, the computing time with its stop button.
    */
   public void reloadList() {
      long total = 0;
      for (FileItem item : activity.fileList) {
         total += Math.max(item.size, 0);
      }
      activity.attributeText.setText(fileCount == 0 && activity.folder != null
            ? activity.getString(R.string.txt_attribute_empty_folder)
            : "共 " + fileCount + " 项" + (selectedPositions.isEmpty() ? "" : "，已选 " + selectedPositions.size() + " 项"));
      activity.sizeText.setText(formatSize(activity.countingCount > 0 ? -1 : total));
      activity.stopCountButton.setVisibility(activity.countingCount > 0 ? View.VISIBLE : View.GONE);
      notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return fileCount;
   }

   @Override
   public Object getItem(int position) {
      return activity.fileList.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   /**
    * A row: check box, type icon, name, folder (in a category), size (red from the large-file
    * size on, blue while uncounted) and modification time.
    */
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ItemViewHolder holder;
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.main_file_info_item, parent, false);
         holder = new ItemViewHolder(activity);
         holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
         holder.iconLayout = (LinearLayout) convertView.findViewById(R.id.fileIcon);
         holder.typeText = (TextView) convertView.findViewById(R.id.fileType);
         holder.nameText = (TextView) convertView.findViewById(R.id.fileName);
         holder.pathText = (TextView) convertView.findViewById(R.id.fileWhere);
         holder.sizeText = (TextView) convertView.findViewById(R.id.txtFileSize);
         holder.timeText = (TextView) convertView.findViewById(R.id.fileLastModified);
         holder.deleteButton = (Button) convertView.findViewById(R.id.btnDelete);
         holder.checkBox.setOnClickListener(new ItemCheckClickListener(this, holder));
         holder.deleteButton.setOnClickListener(new ItemDeleteClickListener(this, holder));
         convertView.setTag(holder);
      } else {
         holder = (ItemViewHolder) convertView.getTag();
      }
      FileItem entry = activity.fileList.get(position);
      holder.position = position;
      holder.entry = entry;
      holder.checkBox.setChecked(selectedPositions.contains(position));
      holder.nameText.setText(entry.file.getName());
      holder.pathText.setText(entry.file.getParent());
      holder.pathText.setVisibility(activity.folder == null ? View.VISIBLE : View.GONE);
      holder.sizeText.setText(formatSize(entry.size));
      holder.sizeText.setTextColor(entry.size < 0 ? blueColor
            : entry.size >= activity.app.getLargeFileSize() * 1024L * 1024L ? redColor : greenColor);
      holder.timeText.setText(lastTimeText + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(entry.file.lastModified()));
      iconLoader.showIcon(entry, holder.iconLayout, holder.typeText, activity.app.settings.showPic);
      return convertView;
   }
}
