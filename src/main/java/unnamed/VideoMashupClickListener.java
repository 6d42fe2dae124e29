/*
 * Handles clicks on a video mashup lecture view. It first asks the fragment for the landscape
 * title when the saved orientation is landscape and the action bar background is gone. It then
 * shows the controller when it is set.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getUserSharedPreferences()
                .getInt("com.udemy.android.sa.gettingStartedWithFa.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // A missing controller just skips showing it, without failing the click.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }

}
