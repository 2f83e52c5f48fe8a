package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Fast-scroll listener bound to one activity: the popup beside the thumb names the top row.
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
      onScrollProgress(view, scroller, 0, 0, 0);
   }

   /**
    * Reports scroll progress with the from and to values and a fraction for the current step.
    */
   @Override
   public void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction) {
      // The popup names the first letter of the top row's file.
      int position = activity.listView.getFirstVisiblePosition();
      if (position < activity.fileList.size()) {
         scroller.setSectionName(activity.fileList.get(position).file.getName().substring(0, 1).toUpperCase());
      }
   }

   /**
    * Called once the fast scroll on the view stops.
    */
   @Override
   public void onScrollEnd(View view, FastScroller scroller) {
      scroller.setSectionName("");
   }
}
