package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Help dialog with no title and a transparent window background. The content view is inflated in
 * the constructor.
 */
public class HelpDialog extends Dialog {
    Context context;
    Button cancelButton;
    Button okButton;
    SDApplication app;
    View contentView;

    static {
        fixHelper.fixfunc(new int[]{5644, 1});
    }

    public HelpDialog(Context context) {
        super(context);
        this.context = context;
        // Value 1 is Window.FEATURE_NO_TITLE. It must be requested before any content is set, or
        // the Dialog throws.
        this.requestWindowFeature(1);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Inflated with a null parent, so the root layout parameters in help_view are not applied
        // until the view is attached.
        this.contentView = this.getLayoutInflater().inflate(R.layout.help_view, (ViewGroup) null);
    }

    public native void showPage(int page);
}
