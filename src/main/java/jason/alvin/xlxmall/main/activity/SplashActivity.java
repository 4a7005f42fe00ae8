/*
 * Launcher screen that shows the splash layout, opens the "phone" preferences, and after a fixed
 * delay hands control to SplashJumpTask, which is given this activity.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import jason.alvin.xlxmall.R;

/**
 * Launcher: shows the start page, then SplashJumpTask opens the guide on the first start, else the main tabs.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Package-visible so SplashJumpTask, which holds this activity, can read it; it is set in
     * onCreate before the task is posted.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = getSharedPreferences("phone", Context.MODE_PRIVATE);
        // The Handler is created on the UI thread, so the task runs there once the 2000 ms delay
        // has passed.
        new Handler().postDelayed(new SplashJumpTask(this), 2000);
    }
}
