/*
 * Article lecture screen: a plain View whose touches go to an ArticleTouchListener that is given
 * this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    protected View createContent() {
        View article = new View(getActivity());
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}
