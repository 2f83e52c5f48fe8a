/*
 * Explains that the full features cost money and offers the way to the pay screen. The constructor
 * does all the work: it fills the shared dialog layout, wires both buttons and shows itself, so
 * creating one is enough. The price shown follows AppWall's rule: the recommend score when it is
 * at least 3, otherwise 3.5.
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

import com.zenbevo.scandandclear.SDApplication;
import com.zenbevo.ydclx.scandandclear.R;

public class PayInfoDialog extends Dialog {
    Context context;
    View contentView;
    Button cancelButton;
    Button buyButton;
    TextView titleView;
    TextView infoView;

    public PayInfoDialog(Context context) {
        super(context);
        this.context=context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView = getLayoutInflater().inflate(R.layout.dialog_general, null);
        this.setContentView(contentView);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        buyButton = (Button) contentView.findViewById(R.id.btn_alter);

        // The confirm button of the shared layout becomes the see-more link;
        // PayInfoDialogBuyListener opens AppWall from the context given here.
        buyButton.setText("去看看");
        cancelButton.setOnClickListener(new PayInfoDialogCancelListener(this));
        buyButton.setOnClickListener(new PayInfoDialogBuyListener(this, context));

        double price = 3.5;
        SDApplication application = (SDApplication) context.getApplicationContext();
        // A null application keeps 3.5; a score of 2.9 also keeps 3.5, while 4.0 appears in the
        // text as 4.0.
        if (application != null) {
            if (application.getRecommendScore() >= 3)
                price = application.getRecommendScore();
        }

        titleView = (TextView) contentView.findViewById(R.id.txt_title);
        titleView.setText("付费功能说明");
        infoView = (TextView) contentView.findViewById(R.id.txt_info);
        infoView.setText("这是原创软件，如要使用完整功能，需付费" + price + "元。" +
                "\n软件纯绿色无广告，是作者的辛勤之作，还望理解！" +
                "\n详情点击去看看。");

        this.show();
    }
}
