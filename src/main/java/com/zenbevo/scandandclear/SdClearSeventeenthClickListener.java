package com.zenbevo.scandandclear;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the FAQ button on the SD clear screen.
 */
class SdClearSeventeenthClickListener implements android.view.View.OnClickListener {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{4275, 1});
    }

    /**
     * Opens the FAQ with the user id of this device.
     */
    @Override
    public void onClick(View v) {
        String deviceId = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        new FaqDialog(activity, activity.app, null, activity, activity.app.reportSender.b(deviceId), null,
                activity.app.channelConfig.weiboUrl);
    }
	SdClearSeventeenthClickListener(MainSDClear activity) {
		this.activity = activity;
	}
}
