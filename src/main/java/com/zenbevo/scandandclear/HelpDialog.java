package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Help dialog with no title and a transparent window background. The content view is inflated in
 * the constructor.
 */
public class HelpDialog extends Dialog {
    Context context;
    Button cancelButton;
    Button nextButton;
    SDApplication app;
    View contentView;

    static {
        fixHelper.fixfunc(new int[]{5644, 1});
    }

    public HelpDialog(Context context) {
        super(context);
        this.context = context;
        // It must be requested before any content is set, or
        // the Dialog throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background, so only the inflated layout's own background
        // shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with a null parent, so the root layout parameters in help_view are not applied
        // until the view is attached.
        this.contentView = this.getLayoutInflater().inflate(R.layout.help_view, null);
    }

    /**
     * Shows help page page (from 0; out of range wraps round) of help1 to help12, which have no
     * help4; the page is kept as the content view's tag.
     */
    public void showPage(int page) {
        int[] pages = {R.string.help1, R.string.help2, R.string.help3, R.string.help5, R.string.help6, R.string.help7,
                R.string.help8, R.string.help9, R.string.help10, R.string.help11, R.string.help12};
        page = (page % pages.length + pages.length) % pages.length;
        if (nextButton == null) {
            nextButton = (Button) contentView.findViewById(R.id.btn_alter);
            cancelButton = (Button) contentView.findViewById(R.id.btnHelpCancel);
            nextButton.setOnClickListener(new HelpDialogNextListener(this));
            cancelButton.setOnClickListener(new HelpDialogCloseListener(this));
            contentView.findViewById(R.id.txtHelp2).setOnClickListener(new HelpDialogPreviousListener(this));
            setContentView(contentView);
        }
        contentView.setTag(page);
        ((TextView) contentView.findViewById(R.id.txt_title1)).setText("使用帮助 " + (page + 1) + "/" + pages.length);
        ((TextView) contentView.findViewById(R.id.txtHelp1)).setText(pages[page]);
        contentView.findViewById(R.id.helpScroll).scrollTo(0, 0);
        if (!isShowing()) show();
    }
}
