/*
 * Shows a borderless dialog that lists cache folders with a select-all box, a clear button and a
 * cancel button. The constructor inflates the layout and binds its views. showSelected then keeps
 * the button label, its enabled state and the select-all tick in step with the chosen count, and
 * refreshes the list. Cancelling closes the dialog and then posts message 5 to the handler passed
 * in.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.CacheFileInfo;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.List;

// Dialog listing cache entries to clear
public class CacheClearFolderDialog extends Dialog
{
    CacheClearDialog clearDialog;
    Context context;
    SDApplication app;
    Handler handler;
    ListView listView;
    Button clearButton;
    Button cancelButton;
    TextView titleText;
    ImageView iconView;
    /**
     * The counts last passed to showSelected.
     */
    int selectedCount;
    int totalCount;
    FileListAdapter adapter;
    CheckBox selectAllBox;
    List<CacheFileInfo> items;

    static {
        fixHelper.fixfunc(new int[]{4252, 4253});
    }

    public CacheClearFolderDialog(Context context, Handler handler)
    {
        super(context);
        this.context = context;
        this.handler = handler;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own shapes visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Load and bind layout views
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.main_cache_clear_sys_dialog, null);
        setContentView(dialogView);
        listView = (ListView)dialogView.findViewById(R.id.listView);
        clearButton = (Button)dialogView.findViewById(R.id.btn_alter);
        cancelButton = (Button)dialogView.findViewById(R.id.btn_cancel);
        titleText = (TextView)dialogView.findViewById(R.id.txt_top);
        iconView = (ImageView)dialogView.findViewById(R.id.img_icon);
        selectAllBox = (CheckBox)dialogView.findViewById(R.id.checkBox_all);
        selectAllBox.setVisibility(View.VISIBLE);
        // Throws ClassCastException unless the application object is an SDApplication.
        app = (SDApplication)this.context.getApplicationContext();
    }

    /**
     * Shows how many of the listed folders are chosen: on the clear button, in the select-all box
     * and in the rows.
     */
    public void showSelected(int total, int selected)
    {
        totalCount = total;
        selectedCount = selected;
        // With 3 of 10 chosen, the label reads 清理 (3/10).
        clearButton.setText("清理 (" + selected + "/" + total + ")");
        // With nothing chosen, the button is disabled, so an empty clear cannot be started.
        clearButton.setEnabled(selected > 0);
        // The total > 0 test keeps an empty list from showing the box ticked, since 0 == 0 would
        // otherwise hold.
        selectAllBox.setChecked(total > 0 && selected == total);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the list and has the screen (message 5) count the chosen folders again.
     */
    @Override
    public void cancel()
    {
        // The handler hears message 5 only after the dialog has been cancelled.
        super.cancel();
        handler.sendEmptyMessage(5);
    }
}
