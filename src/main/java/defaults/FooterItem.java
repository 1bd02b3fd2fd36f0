/*
 * Footer row item type with no data, bound by FooterHolder.
 */
package defaults;

import com.fenrilio.helper.adapter.BaseItem;

public class FooterItem extends BaseItem {
}
