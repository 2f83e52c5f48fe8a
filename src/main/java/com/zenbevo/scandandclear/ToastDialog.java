/*
 * Shows a message in a borderless dialog near the bottom of the screen, with an optional delete
 * area. The constructor inflates the layout, wires the main button to close the dialog and places
 * the window. The show method that takes a message, a flag and a handler sets the text and shows
 * or hides the delete area. When the handler is not null, it also wires the force-delete button to
 * that handler before showing the dialog.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

public class ToastDialog extends Dialog {
    Context context;
    View contentView;
    TextView messageText;
    LinearLayout deleteLayout;
    LinearLayout mainButton;

    static {
        fixHelper.fixfunc(new int[]{4669, 1});
    }

    public ToastDialog(Context context) {
        super(context);
        this.context = context;
        // This must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw without the default dialog frame
        // behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        contentView = getLayoutInflater().inflate(R.layout.toast_custom, null);
        messageText = (TextView) contentView.findViewById(R.id.txtToast);
        deleteLayout = (LinearLayout) contentView.findViewById(R.id.layoutEnforcementDelete);
        mainButton = (LinearLayout) contentView.findViewById(R.id.btnMain);
        mainButton.setOnClickListener(new ToastDialogCloseListener(this));
        // A touch outside closes the dialog.
        setCanceledOnTouchOutside(true);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With BOTTOM gravity, y moves the window up from the bottom edge by 300 pixels.
        layoutParams.y = 300;
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(layoutParams);
    }

    /**
     * Sets the message, toggles the delete area and uses the handler for follow-up actions: its
     * button asks the handler (message 6) for the SD card grant that a forced delete needs.
     */
    public void show(String message, boolean showDeleteLayout, Handler handler) {
        messageText.setText(message);
        deleteLayout.setVisibility(showDeleteLayout ? View.VISIBLE : View.GONE);
        // With a null handler, the force-delete button keeps any listener an earlier call set, or
        // none on a new dialog.
        if (handler != null) {
            contentView.findViewById(R.id.btnEnforcementDelete).setOnClickListener(
                    new ToastDialogForceDeleteListener(this, handler));
        }
        show();
    }
}
