/*
 * Cart event listener whose methods are all empty defaults, so subclasses override only what they
 * need.
 */
package callback;

public abstract class CartCallback {

    public void onDeleteModeChanged(boolean deleteMode) {
    }

    public void onAllCheckedChanged(boolean allChecked) {
    }

    public void onTotalChanged(float total) {
    }

    public void onDataChanged() {
    }
}
