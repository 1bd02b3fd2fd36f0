/*
 * Declares an empty singleton object with no members.
 */
package com.ixrivan.mylibrary.utils

object PlaceholderUtils {
}
