/*
 * Header row item type with no data, bound by HeaderHolder.
 */
package defaults;

import com.fenrilio.helper.adapter.BaseItem;

public class HeaderItem extends BaseItem {
}
