package com.zenbevo.scandandclear.wall;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * <h1>更新对话框</h1>
 */
public class UpdateDialog extends Dialog {

    /**
     * Static, so it is shared by every dialog and set back to true each time the class loads.
     */
    static boolean showEnabled;

    Context context;
    View contentView;

    Button okButton;
    Button cancelButton;
    Button laterButton;

    static {
        // Binds the native method a to this class at load time.
        fixHelper.fixfunc(new int[]{3615, 1});
        // Must run after binding so the flag holds its value before any dialog is built.
        initStaticFields();
    }

    public UpdateDialog(Context context){
        super(context);
        this.context=context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature has to be requested before content is set; the transparent background
        // lets the layout draw its own frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView=getLayoutInflater().inflate(R.layout.dialog_update__cc,null);
        this.setContentView(contentView);
    }

    static void initStaticFields() {
        showEnabled = true;
    }

    public native void a(SDApplication application);
}
