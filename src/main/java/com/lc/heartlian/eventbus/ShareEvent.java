/*
 * Declares an empty class with no state, so only its type carries meaning.
 */
package com.lc.heartlian.eventbus;

public class ShareEvent {
}
