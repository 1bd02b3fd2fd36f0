/*
 * Holder for HeaderItem rows in a MultiTypeAdapter; it reports the platform's simple_list_item_1
 * layout and binds nothing per position.
 */
package defaults;

import android.content.Context;
import android.view.View;

import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class HeaderHolder extends BaseViewHolder<HeaderItem> {

    public HeaderHolder(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, HeaderItem item) {
    }

    @Override
    public int getLayoutRes() {
        return android.R.layout.simple_list_item_1;
    }
}
