/*
 * Counts activity start and stop callbacks to tell whether any screen of the app is visible,
 * records when the app goes to the background, and relaunches the splash screen on return if it
 * stayed away too long. A video flag, set through setVideo, skips both the timestamp and the
 * relaunch for one background trip and is cleared on the next return.
 */
package com.unity3d.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.game.ad.SplashActivity;

public class MyApplication extends Application {
    private String IpName = "";
    private Boolean isVideo=false;
    /**
     * Number of activities started but not yet stopped; 0 means the app is in the background.
     */
    private int mFinalCount;
    //退到后台的时间
    public static long lastClickTime;


    @Override
    public void onCreate() {
        super.onCreate();
        HuaweiMobileServicesUtil.setApplication(this);//华为初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "huawei");//友盟预初始化
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                mFinalCount--;//点击home键mFinalCount值
                // Reaching zero means the last visible activity has stopped.
                if (mFinalCount == 0) {
                    //点击home键后
                    if (getVideo()) {//当前是播放视频或广告
                        return;
                    } else {
                        lastClickTime = System.currentTimeMillis();//退到后台记录时间
                        Log.e("TAG", "退到后台" + lastClickTime);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mFinalCount++;
                // Going from 0 to 1 means the first activity became visible again.
                if (mFinalCount == 1) {//进入前台
                    // The flag is cleared here, so only one return is skipped.
                    if (getVideo()) {
                        //当前是播放视频或播放广告，在关闭时做判断
                        setVideo(false);
                    } else {
                        Log.e("TAG", "进入前台"+(System.currentTimeMillis()-lastClickTime));
                        // Needs a recorded background time and more than 38000 ms away: left at
                        // 100000, back at 140000 gives 40000, so the splash opens with "open" set
                        // to "time".
                        if (lastClickTime != 0 && System.currentTimeMillis() - lastClickTime > 38000) {
                            Intent intent = new Intent(MyApplication.this, SplashActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("open", "time");
                            intent.putExtras(bundle);
                            // NEW_TASK is needed because the start comes from the application
                            // context, not an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }
        });
    }

    public String getIpName() {
        return IpName;

    }

    public void setIpName(String ipName) {
        IpName = ipName;
    }

    /**
     * Set to true before a video or ad plays so that leaving and returning is not treated as a
     * background trip.
     */
    public void setVideo(Boolean istrue) {
        isVideo = istrue;
    }
    public Boolean getVideo() {
        return isVideo;
    }
}
