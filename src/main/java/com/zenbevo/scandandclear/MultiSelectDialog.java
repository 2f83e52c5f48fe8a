package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.List;

/**
 * Dialog that lists several file items with rows, selection counts and action buttons.
 */
public class MultiSelectDialog extends Dialog {
   ImageView icon3;
   Context context;
   LinearLayout listLayout;
   RelativeLayout row2;
   ImageView icon1;
   /**
    * Starts false, so a new dialog begins with nothing marked as all selected.
    */
   public boolean allSelected = false;
   TextView messageText;
   ImageView icon4;
   RelativeLayout row4;
   /**
    * Number of items currently selected; it is read together with totalCount.
    */
   int selectedCount;
   RelativeLayout row1;
   TextView countText;
   int totalCount;
   Button deleteButton;
   ImageView icon2;
   SDApplication app;
   Button cancelButton;
   TextView titleText;
   EditText nameInput;
   Button confirmButton;
   Button selectAllButton;
   RelativeLayout row3;

   static {
      fixHelper.fixfunc(new int[]{17, 1});
   }

   /**
    * The window setup below must happen before content is set, or requestWindowFeature fails.
    */
   public MultiSelectDialog(Context context, SDApplication app) {
      super(context);
      this.context = context;
      this.app = app;
      // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
      this.requestWindowFeature(1);
      // Color 0 is fully transparent, so only the dialog's own layout is visible behind its
      // content.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
   }

   /**
    * Fills the dialog from the given items; the type value selects how they are presented.
    */
   public native void showEntries(List<FileItem> items, Handler handler, int type);
}
