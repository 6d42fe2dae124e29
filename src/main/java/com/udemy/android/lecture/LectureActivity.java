/*
 * Hosts one lecture fragment, created from the class name in the "fragment" extra, and passes all
 * the intent extras to it as arguments.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LectureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragment itself; adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content,
                    Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras())).commit();
        }
    }
}
