/*
 * Handles clicks on a video lecture view. It first shows the landscape lecture title when the
 * stored orientation is landscape and the action bar background is gone. It then shows the
 * fragment's controller if one exists.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener {

    final VideoLectureFragment fragment;

    public VideoClickListener(VideoLectureFragment fragment) {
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
        // The controller can be absent, so it is null-checked on each click.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }

}
