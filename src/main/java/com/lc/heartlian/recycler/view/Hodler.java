/*
 * List item holder that shows one ShareItem2 from the item_share layout as an icon and a label;
 * the image and name fields are filled by Hodler_ViewBinding.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ShareItem2;
import com.fenrilio.helper.adapter.SimpleListAdapter;

public class Hodler extends SimpleListAdapter.ItemHolder<ShareItem2> {
    @BindView(R.id.share_image)
    ImageView image;
    @BindView(R.id.share_name)
    TextView name;

    protected Hodler(SimpleListAdapter adapter) {
        super(adapter);
    }

    /**
     * imageId is used as a drawable resource id, not as a URL or file path, and name is written
     * straight into the label.
     */
    @Override
    protected void bind(Context context, int position, View item, ShareItem2 shareItem) {
        image.setImageResource(shareItem.imageId);
        name.setText(shareItem.name);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_share;
    }
}
