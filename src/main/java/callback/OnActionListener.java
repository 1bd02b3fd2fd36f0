/*
 * Single-method callback reporting an action as an int type, text and data.
 */
package callback;

public interface OnActionListener {
    void onAction(int type, String text, Object data);
}
