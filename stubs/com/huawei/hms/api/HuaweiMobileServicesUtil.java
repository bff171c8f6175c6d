/*
 * Stand-in for Huawei Mobile Services, which is not served here: it keeps the application it is given.
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiMobileServicesUtil {
    public static Context application;

    public static void setApplication(Context context) {
        application = context;
    }
}
