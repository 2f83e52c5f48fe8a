/*
 * Commits the settings activity's nine SharedPreferences editors one after another on this thread,
 * keeping the blocking writes off the caller's thread. It writes only what the editors already
 * hold, so they must be filled before start is called.
 */
package com.zenbevo.scandandclear;

import com.ali.fixHelper;

class SettingRefreshThread extends Thread {

    final SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6516, 1});
    }

    SettingRefreshThread(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.autoScanEditor.commit();
        activity.showPicEditor.commit();
        activity.autoCountEditor.commit();
        activity.showHiddenEditor.commit();
        activity.homeLimitEditor.commit();
        activity.showPayEditor.commit();
        activity.showCountEditor.commit();
        activity.emptyFileEditor.commit();
        activity.notScanEditor.commit();
    }
}
