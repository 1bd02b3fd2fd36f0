/*
 * Adds nothing to FileProvider; it only gives the provider its own class.
 */
package com.lc.heartlian.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
