/*
 * Receives the push registration broadcast and, when it carries a "registration_id" token, hands
 * that token to a DeviceRegistrar on a new background thread.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceRegistrar;

public class PushRegistrationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("registration_id");
        if (token != null) {
            new Thread(new DeviceRegistrar(UdemyApplication.getInstance(), token, "device_registered")).start();
        }
    }
}
