package com.zenbevo.scandandclear.wall;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Shares its layout with PayInfoDialog but is not filled or shown in the constructor; a() does
 * that.
 */
public class PayDialog extends Dialog {
    Button confirmButton;
    Button cancelButton;
    TextView titleView;
    TextView messageView;
    Context context;
    View contentView;

    static {
        fixHelper.fixfunc(new int[]{2303, 1});
    }

    /**
     * The window feature has to be requested before setContentView, or the call throws.
     */
    public PayDialog(Context context) {
        super(context);
        this.context=context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView = getLayoutInflater().inflate(R.layout.dialog_general, null);
        this.setContentView(contentView);

    }

    /**
     * The handler and what code passed here tell a confirmed click where to report.
     */
    public native void a(String title, String message, Handler handler, int what, boolean bind, String extra, SDApplication application);
}
