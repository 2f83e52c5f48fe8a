/*
 * Shows a toast built from the app's own layout. msg goes into its txt_message view, and the toast
 * appears at the bottom for the given duration.
 */
package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevo.ydclx.scandandclear.R;

public class ToastUtils {
    public static void showToast(Context context, String msg, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.toast, null);
        TextView txtMsg = (TextView) toastView.findViewById(R.id.txt_message);// txt_message是toast中布局的id
        txtMsg.setText(msg);

        Toast toast = new Toast(context);
        // The 250 y offset is in pixels, not dp, so the gap from the bottom varies with screen
        // density.
        toast.setGravity(Gravity.BOTTOM, 0, 250);
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.show();
    }
}
