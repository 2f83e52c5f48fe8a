package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScrollListener;
import com.zenbevo.scandandclear.utils.FastScroller;

/**
 * Fast-scroll listener bound to one activity; all three callbacks are native.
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
   public native void onScrollStart(View view, FastScroller scroller);

   /**
    * Reports scroll progress with the from and to values and a fraction for the current step.
    */
   @Override
   public native void onScrollProgress(View view, FastScroller scroller, int from, int to, float fraction);

   /**
    * Called once the fast scroll on the view stops.
    */
   @Override
   public native void onScrollEnd(View view, FastScroller scroller);
}
