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
 * Shares its layout with PayInfoDialog but is not filled or shown in the constructor; showMessage() does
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
     * The handler and what code passed here tell a confirmed click where to report; bind says whether
 * it reports at all, extra is the confirm button's text.
     */
    public void showMessage(String title, String message, Handler handler, int what, boolean bind, String extra, SDApplication application) {
        titleView = (TextView) contentView.findViewById(R.id.txt_title);
        messageView = (TextView) contentView.findViewById(R.id.txt_info);
        confirmButton = (Button) contentView.findViewById(R.id.btn_alter);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        titleView.setText(title);
        messageView.setText(message);
        if (extra != null) confirmButton.setText(extra);
        cancelButton.setOnClickListener(new PayDialogCloseListener(this));
        // Unbound, confirm only closes the dialog.
        confirmButton.setOnClickListener(new PayDialogConfirmListener(this, application, bind ? handler : null, what));
        show();
    }
}
