/*
 * Abstract AppActivity subclass adding no members, so it cannot be created directly.
 */
package com.fenrilio.helper.activity;

public abstract class AppPictureActivity extends AppActivity {
}
