/*
 * Base activity that exposes itself through a public context field and starts another activity by
 * class.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class AppActivity extends AppCompatActivity {
    public Activity context = this;

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
