/*
 * Stand-in for the Umeng analytics SDK, which is not served here: it keeps what preInit is given.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static Context context;
    public static String appKey, channel;

    public static void preInit(Context ctx, String key, String chan) {
        context = ctx;
        appKey = key;
        channel = chan;
    }
}
