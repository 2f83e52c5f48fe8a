/*
 * Lets the user choose between internal storage and the SD card. The constructor inflates the
 * layout and caches its views; showDialog fills in sizes and paths, ticks the current choice,
 * attaches click listeners that report to the caller's handler, and shows the dialog. A choice
 * sends message 5 with the position, while the grant button switches the dialog into the SD card
 * grant flow. Each showDialog call builds new listeners, replacing the previous ones, and the
 * radio check listeners keep the two entries exclusive.
 */
package com.zenbevo.scandandclear;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FileCacheManager;
import com.zenbevo.scandandclear.utils.StorageUtils;
import com.zenbevo.ydclx.scandandclear.R;

public class SdInfoDialog extends Dialog {
    Context context;
    SDApplication app;
    LinearLayout sdOneLayout;
    LinearLayout sdTwoLayout;
    RadioButton sdOneRadio;
    RadioButton sdTwoRadio;
    TextView sdOneTitle;
    TextView sdOneSizeText;
    TextView sdOnePathText;
    TextView sdTwoTitle;
    TextView sdTwoSizeText;
    TextView sdTwoPathText;
    Button accreditButton;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{507, 508, 509, 510});
    }

    public SdInfoDialog(Context context1, SDApplication sdapplication) {
        super(context1);
        context = context1;
        app = sdapplication;
        // It must be requested before setContentView, or the window
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout draw its own background instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent because setContentView attaches it as the dialog's content.
        View view = getLayoutInflater().inflate(R.layout.dialog_sd_info, null);
        sdOneLayout = (LinearLayout) view.findViewById(R.id.btn_sd1);
        sdTwoLayout = (LinearLayout) view.findViewById(R.id.btn_sd2);
        sdOneRadio = (RadioButton) view.findViewById(R.id.radio_sd1);
        sdTwoRadio = (RadioButton) view.findViewById(R.id.radio_sd2);
        sdOneTitle = (TextView) view.findViewById(R.id.txt_sd1_1);
        sdOneSizeText = (TextView) view.findViewById(R.id.txt_sd1_2);
        sdOnePathText = (TextView) view.findViewById(R.id.txt_sd1_3);
        sdTwoTitle = (TextView) view.findViewById(R.id.txt_sd2_1);
        sdTwoSizeText = (TextView) view.findViewById(R.id.txt_sd2_2);
        sdTwoPathText = (TextView) view.findViewById(R.id.txt_sd2_3);
        accreditButton = (Button) view.findViewById(R.id.btn_to_accredit);
        // Touching outside closes the dialog without any message to the handler.
        setCanceledOnTouchOutside(true);
        setContentView(view);
    }

    public void showDialog(int selected, Handler handler) {
        initViews();
        updateSelection(selected, handler);
        initListeners();
        show();
    }

    /**
     * Fills in the internal storage and the SD card with their free and total sizes; the SD card
     * entry is off when there is none, and its grant button shows while the grant is missing.
     */
    private void initViews() {
        // Index 0 is internal storage and 1 the SD card; the three arrays are walked together, so
        // their order must match.
        File[] roots = {app.rootDir, app.externalDir};
        TextView[] sizeTexts = {sdOneSizeText, sdTwoSizeText};
        TextView[] pathTexts = {sdOnePathText, sdTwoPathText};
        sdOneTitle.setText("内部存储");
        sdTwoTitle.setText("SD卡");
        for (int n = 0; n < 2; n++) {
            // A null root shows the not-detected text and an empty path instead of asking
            // StorageUtils for sizes; otherwise it shows free and total space.
            sizeTexts[n].setText(roots[n] == null ? "未检测到SD卡" : "可用 "
                    + StorageUtils.formatSize(StorageUtils.availableSpace(roots[n])) + " / 共 "
                    + StorageUtils.formatSize(StorageUtils.totalSpace(roots[n])));
            pathTexts[n].setText(roots[n] == null ? "" : roots[n].getPath());
        }
        // With no SD card its entry and radio button are disabled, leaving internal storage as the
        // only choice.
        sdTwoLayout.setEnabled(app.externalDir != null);
        sdTwoRadio.setEnabled(app.externalDir != null);
        // The grant button shows only when an SD card exists and FileCacheManager reports no
        // access for the app.
        accreditButton.setVisibility(app.externalDir != null && !FileCacheManager.getInstance().checkAccess(app)
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Ticks the selected entry (0 internal, 1 SD card) and lets each entry and the grant button
     * report to the handler.
     */
    private void updateSelection(int selected, Handler handler) {
        sdOneRadio.setChecked(selected == 0);
        sdTwoRadio.setChecked(selected == 1);
        // Positions 0 and 1 reach the handler as arg1; the grant button carries 1, the SD card.
        sdOneLayout.setOnClickListener(new SdInfoSdOneClickListener(this, 0, handler));
        sdTwoLayout.setOnClickListener(new SdInfoSdTwoClickListener(this, 1, handler));
        accreditButton.setOnClickListener(new SdInfoAccreditClickListener(this, 1, handler));
    }

    private void initListeners() {
        sdOneRadio.setOnCheckedChangeListener(new SdInfoSdOneCheckListener(this));
        sdTwoRadio.setOnCheckedChangeListener(new SdInfoSdTwoCheckListener(this));
    }
}
