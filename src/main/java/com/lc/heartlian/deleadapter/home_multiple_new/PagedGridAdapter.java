/*
 * Shows one page of a shared item list in a grid. The zero-based pageIndex and the pageSize map a
 * grid position to a list index, position + pageIndex * pageSize, and getItem, getItemId and
 * getView all use this offset. Cells are reused through a holder stored in the view tag, so
 * finding the child views happens only when a cell is first inflated.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ImageTitleItem;
import com.fenrilio.helper.glide.ImageLoader;

import java.util.List;

public class PagedGridAdapter extends BaseAdapter {

    //填充数据的list
    private List<ImageTitleItem> items;
    //上下文
    private Context context;

    /**
     * Zero-based page number. Page 0 starts at list index 0.
     */
    private int pageIndex;

    /**
     * Number of cells on a full page. It is also the stride between pages.
     */
    private int pageSize;

    private final LayoutInflater inflater;

    //定义构造器
    public PagedGridAdapter(Context context, List<ImageTitleItem> items, int pageIndex, int pageSize) {
        this.context = context;
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        inflater = LayoutInflater.from(context);
    }

    //返回数据的数量
    @Override
    public int getCount() {
        // A full page when items exist beyond this page, otherwise the remainder. Example: 10
        // items with pageSize 8 give 8 cells on page 0; page 1 gets 10 - 8 = 2.
        return items.size() > (pageIndex + 1) * pageSize ? pageSize : items.size() - pageIndex * pageSize;
    }

    //返回制定索引的对象
    @Override
    public Object getItem(int position) {

        // Converts the page-local position to the list index. Example: position 1 on page 1 with
        // pageSize 8 gives index 9.
        return items.get(position + pageIndex * pageSize);
    }

    //返回指定索引对应的ID
    @Override
    public long getItemId(int position) {
        // The id is the global list index, so ids stay distinct across pages that share the list.
        return position + pageIndex * pageSize;
    }

    //相当于ListView中的getView方法，为每一个条目返回一个View，注意用convertView.
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //定义一个ViewHolder，Android中优化性能常用的手法
        GridItemHolder itemHolder = null;
        // A null convertView means a new cell. Otherwise the holder from the tag is reused and
        // only the data is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            //获取viewHoder实例
            itemHolder = new GridItemHolder();
            itemHolder.title = (TextView) convertView.findViewById(R.id.textView);
            itemHolder.image = (ImageView) convertView.findViewById(R.id.imageView);
            //setTag和getTag存取视图
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (GridItemHolder) convertView.getTag();
        }
        // The same offset as getItem, so the title and image come from the entry this page shows
        // at this position.
        final int index = position + pageIndex * pageSize;
        //将数据设置给itemHolder展示
        itemHolder.title.setText(items.get(index).title);
        // 使用glide库加载网络图片
        ImageLoader.getInstance().load(items.get(index).img,
                itemHolder.image);

        //最后返回带有数据的convertView
        return convertView;
    }
    //为了方便取值，用类将数据封装好
    class GridItemHolder {
        /**
         * Filled once per inflated cell and kept in its tag.
         */
        public TextView title;
        public ImageView image;
    }
}
