/*
 * Lists the share targets from ShareItem.GetList(isStore), each drawn by Hodler. Hodler's views
 * are filled by its generated binding, and bind sets the icon and label for each position.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.entity.ShareItem;
import com.fenrilio.helper.adapter.SimpleListAdapter;

public class ShareAdapter extends SimpleListAdapter<ShareItem, ShareAdapter.Hodler> {
    public ShareAdapter(Context context, boolean isStore) {
        super(context);
        setItems(ShareItem.GetList(isStore));
    }

    public static class Hodler extends ItemHolder<ShareItem> {

        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;

        /**
         * Takes the owning SimpleListAdapter, which the ItemHolder base receives.
         */
        protected Hodler(SimpleListAdapter adapter) {
            super(adapter);
        }

        @Override
        protected void bind(Context context, int position, View view, ShareItem item) {
            // imageId is a drawable resource id, so it is set directly without loading from the
            // network.
            image.setImageResource(item.imageId);
            name.setText(item.name);
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.item_share;
        }
    }
}
