/*
 * Video lecture screen: builds a VideoView with a MediaController bound to it as player and
 * anchor, keeps the controller in a public field and routes clicks to a VideoClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment {

    public MediaController controller;

    @Override
    protected View createContent() {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(new VideoClickListener(this));
        return video;
    }
}
