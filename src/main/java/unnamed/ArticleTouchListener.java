/*
 * Watches touches on an article lecture view. When a finger lifts, the stored lecture orientation
 * is landscape and the fragment's action bar background is hidden, it asks the fragment to show
 * its landscape title.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener {

    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP &&
                fragment.getUserSharedPreferences()
                        .getInt("com.udemy.android.sa.gettingStartedWithFa.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                        == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }

}
