/*
 * Reuses the video setup, then replaces the parent's click listener with a
 * VideoMashupClickListener, because a View keeps only one.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    protected View createContent() {
        View video = super.createContent();
        video.setOnClickListener(new VideoMashupClickListener(this));
        return video;
    }
}
