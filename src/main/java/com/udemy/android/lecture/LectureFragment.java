/*
 * Shared lecture screen: each subclass supplies its content view, and onCreateView layers a title
 * over it, hidden in landscape until showLandscapeLectureTitle shows it for three seconds.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {

    public View mLectureActionBarBg;

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    protected abstract View createContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int orientation = getResources().getConfiguration().orientation;
        // Saves the current orientation (1 for portrait, 2 for landscape) in the "UserInfo"
        // preferences each time the view is created.
        getUserSharedPreferences().edit()
                .putInt("com.udemy.android.sa.gettingStartedWithFa.user.lecture_orientation", orientation).apply();
        TextView title = new TextView(getActivity());
        // When there is no "title" argument, the text is empty.
        title.setText(getArguments().getString("title"));
        mLectureActionBarBg = title;
        title.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(createContent());
        // Added last so that it draws above the content.
        layout.addView(title);
        return layout;
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
        // Each call queues its own hide, so the hide from an earlier call can end a later display
        // before its three seconds are up.
        mLectureActionBarBg.postDelayed(() -> mLectureActionBarBg.setVisibility(View.GONE), 3000);
    }
}
