package com.udemy.android;

import android.app.Activity;

// The rest of the app.
public class MainActivity extends Activity {
}
