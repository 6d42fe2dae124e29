/*
 * Process-wide application object holding the logged-in user, a lazily built Retrofit client and
 * the "UserInfo" preferences, reached by other classes through the static instance that onCreate
 * sets.
 */
package com.udemy.android;

import android.app.Application;
import android.content.Context;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {

    private static UdemyApplication instance;

    public String mLoggedUserEmail;
    public User currentUser;
    private UdemyAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(Context context) {
        return ((UdemyApplication) context.getApplicationContext()).currentUser;
    }

    public void addToSharedPref(String key, String value) {
        // This is the same "UserInfo" file that LectureFragment writes to, and apply saves to disk
        // asynchronously.
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public boolean isUfbApp() {
        return getPackageName().endsWith(".ufb");
    }

    public synchronized UdemyAPI getApi() {
        // Built once under the lock, so concurrent first callers share one client; baseUrl is read
        // only here, so later changes to it never reach a client that is already built.
        if (api == null) {
            api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.baseUrl)
                    .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
        }
        return api;
    }

    public static void addAnalyticsEvent(UdemyApplication application, String event, JSONObject data) {
        // Synchronous call that blocks the calling thread until the server answers.
        application.getApi().addAnalyticsEvent(event, new TypedString(data.toString()));
    }
}
