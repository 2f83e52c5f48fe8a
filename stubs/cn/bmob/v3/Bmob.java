package cn.bmob.v3;

import android.content.Context;

/** Stand-in for the Bmob cloud SDK's entry point: tables are kept in memory in this process. */
public class Bmob {
    public static void initialize(Context context, String appKey) {
    }
}
