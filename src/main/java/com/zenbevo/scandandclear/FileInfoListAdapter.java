package com.zenbevo.scandandclear;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over the activity's file list, with colors, strings and a size loader prepared up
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
   FileTypeDialog scanResult;
   Handler refreshHandler;
   List<Integer> selectedPositions;
   com.zenbevo.scandandclear.utils.AppIconLoader sizeLoader;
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
      this.sizeLoader = new com.zenbevo.scandandclear.utils.AppIconLoader(context);
      this.sizeLoader.setHandler(handler);
   }

   public native String formatSize(long size);

   public native String formatText(String text);

   public native void refreshData();

   public native void loadFileSize(File file, int position);

   public native String getFileTypeName(String name);

   public native void reloadList();

   @Override
   public native int getCount();

   @Override
   public native Object getItem(int position);

   @Override
   public native long getItemId(int position);

   @Override
   public native View getView(int position, View convertView, ViewGroup parent);
}
