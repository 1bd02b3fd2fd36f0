/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.fenrilio.helper.sign;

public class EmptyMarker {
}
