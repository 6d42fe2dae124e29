/*
 * Builds the device parameter JSON for the current user and adds the given token to it. It then
 * saves the token in the UserInfo preferences and records the JSON as an analytics event under the
 * given event name. All work happens in run, so the caller picks the thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

/**
 * Task that stores the device token and sends it with the device parameters.
 */
public class DeviceRegistrar implements Runnable {

    final UdemyApplication application;
    final String token;
    final String event;

    public DeviceRegistrar(UdemyApplication application, String token, String event) {
        this.application = application;
        this.token = token;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            // The user id is passed only when a current user and its id both exist; otherwise null
            // is passed.
            JSONObject obj = AnalyticsHelper.getDeviceParameters((UdemyApplication.getCurrentUser(application) != null
                    && UdemyApplication.getCurrentUser(application).getId() != null) ?
                    UdemyApplication.getCurrentUser(application).getId().toString() : null);
            obj.put("deviceToken", token);
            SharedPreferences userInfo = application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // commit writes synchronously, so the token is stored before the analytics event is
            // added.
            userInfo.edit().putString("com.udemy.android.sa.gettingStartedWithFa.device_token", token)
                    .commit();
            UdemyApplication.addAnalyticsEvent(application, event, obj);
        } catch (Throwable e) {
            L.e(e);
        }
    }

}
