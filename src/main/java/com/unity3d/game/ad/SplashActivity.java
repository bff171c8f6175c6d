/*
 * Splash screen: a plain solid colour. Opened with "open" set to "time" it is the return from the
 * background and closes after a short display, back on the screen the player left; as the launcher
 * it stays.
 */
package com.unity3d.game.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(Color.rgb(32, 96, 160));
        setContentView(view);
        if ("time".equals(getIntent().getStringExtra("open"))) {
            new Handler(Looper.getMainLooper()).postDelayed(this::finish, 2000);
        }
    }
}
