/*
 * Declares the local database, stored as ishop.db at schema version 1, whose only table is the
 * shared static NewsTable instance returned by getTables.
 */
package com.lc.heartlian.db;

import com.fenrilio.helper.db.AppDatabase;
import com.fenrilio.helper.db.DatabaseInfo;
import com.fenrilio.helper.db.EntityDao;

@DatabaseInfo(
        name = "ishop.db",
        version = 1
)
public class IshopDatabase extends AppDatabase {

    public static NewsTable newsTable = new NewsTable();

    @Override
    protected EntityDao[] getTables() {
        return new EntityDao[]{
                newsTable
        };
    }


}
