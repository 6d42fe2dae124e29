/*
 * Decides where the splash screen goes next, based on whether a bearer token is saved in the
 * UserInfo preferences. With a token, it restores the token and the saved email into shared state
 * and starts UserInfoTask. Without one, it clears both values and sends the activity either on
 * without login or to the login screen.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class StartupCheck implements Runnable {

    final SplashActivity activity;

    public StartupCheck(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isVisible()) { // as long as we're still here
            // check for login
            final SharedPreferences prefs = UdemyApplication.getInstance().
                    getSharedPreferences("UserInfo", Activity.MODE_PRIVATE);

            if (prefs.contains(
                    "com.udemy.android.sa.gettingStartedWithFa.user.bearer_token")) {
                UdemyAPIConstants.bearerToken = prefs.getString(
                        "com.udemy.android.sa.gettingStartedWithFa.user.bearer_token", null);
                // The email is null if it was never stored alongside the token.
                activity.application.mLoggedUserEmail =
                        prefs.getString(
                                "com.udemy.android.sa.gettingStartedWithFa.user.logged_in_user_email", null);

                // ASYNC Fetch user Info
                new UserInfoTask(this, activity).execute();
            } else {
                // not logged in.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // check whether the deeplink needs a logged in user
                if (activity.hasDeeplink
                        && !prefs.getBoolean("deeplink_needs_logged_in_user", false)
                        && !activity.application.isUfbApp()) {
                    SplashActivity.proceedWithoutLogin(activity);
                } else {
                    SplashActivity.proceedToLogin(activity);
                }
            }
        }
    }
}
