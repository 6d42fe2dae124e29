/*
 * Requests a new visit from the server asynchronously and hands itself to a VisitCallback; the
 * shared main-thread handler schedules the repeats.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {

    private static final Handler timer = new Handler(Looper.getMainLooper());

    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.getApi().createVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        // Clearing every pending job first keeps at most one refresh queued; 30 * 60 * 1000 is
        // 1,800,000 ms, so the refresh runs thirty minutes after the latest call.
        timer.removeCallbacksAndMessages(null);
        timer.postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
    }
}
