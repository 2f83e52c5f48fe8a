package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Fast-scroll listener bound to one activity: the popup beside the thumb names the row it points at.
 */
class FileInfoItemListener implements FastScrollListener {
   final FileInfoMainActivity activity;

   static {
      fixHelper.fixfunc(new int[]{732, 733, 734});
   }

   FileInfoItemListener(FileInfoMainActivity activity) {
      this.activity = activity;
   }

   /**
    * Called when a fast scroll begins on the given view.
    */
   @Override
   public void onScrollStart(View view, FastScroller scroller) {
      onScrollProgress(view, scroller, activity.listView.getFirstVisiblePosition(), activity.fileList.size(), 0);
   }

   /**
    * Reports scroll progress with the from and to values and a fraction for the current step.
    */
   @Override
   public void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction) {
      // The popup names the first letter of the file of the row the thumb points at.
      if (from < activity.fileList.size()) {
         scroller.setSectionName(activity.fileList.get(from).file.getName().substring(0, 1).toUpperCase());
      }
   }

   /**
    * Called once the fast scroll on the view stops.
    */
   @Override
   public void onScrollEnd(View view, FastScroller scroller) {
      // The scroller closes its popup itself; the rows the list jumped to are bound afresh.
      activity.adapter.notifyDataSetChanged();
   }
}
