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

/**
 * Popup for the repeated-file list activity; it is filled through showPopup.
 */
public class RepeatListPopupWindow extends PopupWindow {
   FileRepeatListActivity activity;

   static {
      fixHelper.fixfunc(new int[]{1696, 1});
   }

   public RepeatListPopupWindow(FileRepeatListActivity activity) {
      super(activity);
      this.activity = activity;
   }

   /**
    * Shows the popup; choices are reported through the given handler.
    */
   public void showPopup(Handler handler) {
      View view = activity.getLayoutInflater().inflate(R.layout.file_repeat_check, null);
      view.findViewById(R.id.btnSelect_0).setOnClickListener(new RepeatListFirstClickListener(this, handler));
      view.findViewById(R.id.btnSelect_1).setOnClickListener(new RepeatListSecondClickListener(this, handler));
      view.findViewById(R.id.btnSelect_2).setOnClickListener(new RepeatListThirdClickListener(this, handler));
      view.findViewById(R.id.btnSelect_3).setOnClickListener(new RepeatListFourthClickListener(this, handler));
      view.findViewById(R.id.btnSelect_4).setOnClickListener(new RepeatListFifthClickListener(this, handler));
      view.findViewById(R.id.btnSelect_5).setOnClickListener(new RepeatListSixthClickListener(this, handler));
      view.findViewById(R.id.btnSelect_6).setOnClickListener(new RepeatListSeventhClickListener(this, handler));
      view.findViewById(R.id.btnSelect_7).setOnClickListener(new RepeatListEighthClickListener(this, handler));
      view.findViewById(R.id.btnSelect_cancle).setOnClickListener(new RepeatListNinthClickListener(this, handler));
      setContentView(view);
      setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // A background lets a touch outside close the popup.
      setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      setOutsideTouchable(true);
      setFocusable(true);
      showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
   }
}
