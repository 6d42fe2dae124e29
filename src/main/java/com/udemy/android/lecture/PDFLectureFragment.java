/*
 * PDF lecture screen: a plain View whose clicks go to a PdfClickListener that is given this
 * fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {

    @Override
    protected View createContent() {
        View page = new View(getActivity());
        page.setOnClickListener(new PdfClickListener(this));
        return page;
    }
}
