/*
 * Handles clicks on a PDF lecture view. If the stored lecture orientation is landscape and the
 * fragment's action bar background is gone, it asks the fragment to show the landscape lecture
 * title; the orientation defaults to portrait when none is saved.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PdfClickListener(PDFLectureFragment fragment) {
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
    }

}
