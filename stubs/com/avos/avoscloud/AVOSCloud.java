package com.avos.avoscloud;

import android.content.Context;

/** Stand-in for LeanCloud's entry point: nothing to set up in memory. */
public class AVOSCloud {
    public static void initialize(Context context, String appId, String appKey) {
    }
}
