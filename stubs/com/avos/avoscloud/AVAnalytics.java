package com.avos.avoscloud;

import android.content.Context;

/** Stand-in for LeanCloud analytics: the calls do nothing. */
public class AVAnalytics {
    public static void setAppChannel(String channel) {
    }

    public static void enableCrashReport(Context context, boolean enabled) {
    }
}
