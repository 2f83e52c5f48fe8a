/*
 * Bottom popup of selection rules for the duplicate-file list. showPopup inflates the rule buttons
 * and gives each its own listener, all carrying the same handler. Each listener dismisses the
 * popup and sends an empty message whose what is its button's id, so the handler gets exactly one
 * rule code per choice.
 */
package com.zenbevo.scandandclear;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

public class RepeatListPopupWindow extends PopupWindow {
   FileRepeatListActivity activity;

   static {
      fixHelper.fixfunc(new int[]{1696, 1});
   }

   public RepeatListPopupWindow(FileRepeatListActivity activity) {
      super(activity);
      this.activity = activity;
   }

   public void showPopup(Handler handler) {
      View view = activity.getLayoutInflater().inflate(R.layout.file_repeat_check, null);
      // Nine buttons are wired here: keep first, newest, oldest, shortest path, longest path,
      // shortest name and longest name, then invert and uncheck all. Each listener sends the id of
      // the button it is attached to.
      view.findViewById(R.id.btnSelect_0).setOnClickListener(new RepeatListKeepFirstClickListener(this, handler));
      view.findViewById(R.id.btnSelect_1).setOnClickListener(new RepeatListKeepNewestClickListener(this, handler));
      view.findViewById(R.id.btnSelect_2).setOnClickListener(new RepeatListKeepOldestClickListener(this, handler));
      view.findViewById(R.id.btnSelect_3).setOnClickListener(new RepeatListKeepShortPathClickListener(this, handler));
      view.findViewById(R.id.btnSelect_4).setOnClickListener(new RepeatListKeepLongPathClickListener(this, handler));
      view.findViewById(R.id.btnSelect_5).setOnClickListener(new RepeatListKeepShortNameClickListener(this, handler));
      view.findViewById(R.id.btnSelect_6).setOnClickListener(new RepeatListKeepLongNameClickListener(this, handler));
      view.findViewById(R.id.btnSelect_7).setOnClickListener(new RepeatListInvertClickListener(this, handler));
      view.findViewById(R.id.btnSelect_cancle).setOnClickListener(new RepeatListUncheckAllClickListener(this, handler));
      setContentView(view);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // A background lets a touch outside close the popup.
      setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      setOutsideTouchable(true);
      // Focus lets the back key close the popup as well.
      setFocusable(true);
      // The popup is anchored at the bottom of the activity's window, at full width and the height
      // of its content.
      showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
   }
}
