package com.avos.avoscloud;

import java.util.Map;

/**
 * Stand-in for LeanCloud cloud functions. No function is deployed in memory, so each call fails
 * as the SDK reports a missing function.
 */
public class AVCloud {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void callFunctionInBackground(final String name, Map<String, ?> params, final AVCallback callback) {
        final AVException e = AVOSCloud.online()
                ? new AVException(AVException.SCRIPT_ERROR, "Cloud function " + name + " not found.")
                : new AVException(AVException.CONNECTION_FAILED, "Connection failed");
        AVOSCloud.post(new Runnable() {
            public void run() {
                callback.internalDone0(null, e);
            }
        });
    }
}
