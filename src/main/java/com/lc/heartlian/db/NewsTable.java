/*
 * Defines the News table: each NewsRecord row holds a title, content text and a list of goods, and
 * goods_id is the field named for querying, updating, deleting and insert filtering.
 */
package com.lc.heartlian.db;

import com.lc.heartlian.adapter.GoodsItem;
import com.fenrilio.helper.db.EntityDao;
import com.fenrilio.helper.db.Table;

import model.DbModel;

import java.util.ArrayList;
import java.util.List;

@Table(
        delete_field = "goods_id",
        update_field = "goods_id",
        insert_filter = "goods_id",
        name = "News",
        query_field = "goods_id"

)
public
class NewsTable extends EntityDao<NewsTable.NewsRecord> {

    public static class NewsRecord extends DbModel {
        public String title;
        public String content;
        public List<GoodsItem> goodsList = new ArrayList<>();
    }
}
