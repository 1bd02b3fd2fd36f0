/*
 * Tail row item type with no data, bound by TailHolder.
 */
package defaults;

import com.fenrilio.helper.adapter.BaseItem;

public class TailItem extends BaseItem {
}
