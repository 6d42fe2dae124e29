/*
 * Startup screen: onCreate starts visit creation and posts a StartupCheck, and the two static
 * proceed methods route to login or the main screen and finish the calling activity.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.udemy.android.job.SetupVisitJob;

import unnamed.StartupCheck;

public class SplashActivity extends Activity {

    public UdemyApplication application = UdemyApplication.getInstance();
    public boolean hasDeeplink;
    private boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasDeeplink = getIntent().getData() != null;
        new SetupVisitJob(application).run();
        // Posting to the decor view runs the check on the main thread after onCreate returns, once
        // the view is attached.
        getWindow().getDecorView().post(new StartupCheck(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void proceedToLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    public static void proceedWithoutLogin(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }
}
