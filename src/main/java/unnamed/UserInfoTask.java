/*
 * Background lookup of the current user that ends startup: doInBackground makes the blocking
 * /users/me call, and onPostExecute routes the splash screen on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class UserInfoTask extends AsyncTask<Void, Void, User> {

    final SplashActivity activity;

    public UserInfoTask(StartupCheck check, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.application.getApi().getCurrentUser();
        } catch (Throwable e) {
            L.e(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user != null) {
            activity.application.currentUser = user;
            SplashActivity.proceedWithoutLogin(activity);
        } else {
            SplashActivity.proceedToLogin(activity);
        }
    }
}
