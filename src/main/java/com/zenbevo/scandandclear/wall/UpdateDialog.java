/*
 * Offers an update when the online version is newer than the installed one. The constructor only
 * inflates the layout; showIfNewer compares the versions, fills the texts, wires three buttons and
 * shows the dialog. A static flag, set by initStaticFields when the class loads, allows one
 * showing per process. The pay button leads to AppWall, the later button records a reminder time,
 * and close only dismisses the dialog.
 */
package com.zenbevo.scandandclear.wall;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * <h1>更新对话框</h1>
 */
public class UpdateDialog extends Dialog {

    /**
     * True until the first showing; nothing in these files sets it back.
     */
    static boolean showEnabled;

    Context context;
    View contentView;

    Button okButton;
    Button cancelButton;
    Button laterButton;

    static {
        // Registers this class with the hotfix runtime at load time.
        fixHelper.fixfunc(new int[]{3615, 1});
        initStaticFields();
    }

    public UpdateDialog(Context context){
        super(context);
        this.context=context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView=getLayoutInflater().inflate(R.layout.dialog_update__cc,null);
        this.setContentView(contentView);
    }

    static void initStaticFields() {
        showEnabled = true;
    }

    /**
     * Shows the dialog once per run when the online parameters name a version newer than this
     * app's, with their notice; an activated app is not offered the pay screen.
     */
    public void showIfNewer(SDApplication application) {
        String versions = application.prefs.getString("OnLine_Versions", "");
        int diff = 0;
        try {
            String[] online = versions.split("\\."), mine = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName.split("\\.");
            // Parts are compared in order until one differs, and a missing part counts as 0:
            // online 1.2.1 against 1.2 gives 0, 0, then 1 - 0 = 1, so the online version is newer.
            for (int i = 0; diff == 0 && i < Math.max(online.length, mine.length); i++)
                diff = (i < online.length ? Integer.parseInt(online[i]) : 0) - (i < mine.length ? Integer.parseInt(mine[i]) : 0);
        } catch (Exception e) {
            // An empty or non-numeric part makes parseInt throw, and the dialog stays hidden.
            return;
        }
        // An equal or older version returns without using up the one showing.
        if (diff <= 0 || !showEnabled) return;
        showEnabled = false;
        ((TextView) contentView.findViewById(R.id.txt_title1)).setText("发现新版本 " + versions + "，请到应用市场更新");
        ((TextView) contentView.findViewById(R.id.txtHelp1)).setText(application.prefs.getString("OnLine_Notice", ""));
        okButton = (Button) contentView.findViewById(R.id.btn_alter);
        laterButton = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelButton = (Button) contentView.findViewById(R.id.btn_close);
        okButton.setOnClickListener(new UpdateDialogPayListener(this, application));
        laterButton.setOnClickListener(new UpdateDialogLaterListener(this, application));
        cancelButton.setOnClickListener(new UpdateDialogCloseListener(this));
        okButton.setVisibility(application.isActivated() ? View.GONE : View.VISIBLE);
        show();
    }
}
