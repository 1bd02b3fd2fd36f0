/*
 * Connects the DAOs to SQLiteOpenHelper. The constructor takes the DAO array from the subclass and
 * attaches each DAO to this helper when SignatureVerifier.isTrusted(this) holds. The create and
 * upgrade callbacks then build or rebuild one table per DAO.
 */
package com.fenrilio.helper.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.sign.SignatureHash;
import com.fenrilio.helper.sign.SignatureHashV2;
import com.fenrilio.helper.sign.SignatureVerifier;

@SignatureHash
@SignatureHashV2
abstract class DatabaseOpenHelper extends SQLiteOpenHelper {

	private EntityDao[] tables;

	public DatabaseOpenHelper(Context context, String name, int version) {
		super(context, name, null, version);
		// getTables runs inside the constructor, so an override must answer before the subclass's
		// own fields are set; AppDatabase's anonymous subclass does this by delegating to its
		// outer object.
		tables = getTables();
		if (SignatureVerifier.isTrusted(this)) {
			for (EntityDao dao : tables) {
				dao.attach(this);
			}
		}
	}

	protected abstract EntityDao[] getTables();

	@Override
	public void onCreate(SQLiteDatabase database) {
		for (EntityDao dao : tables) {
			try {
				// Each CREATE statement is logged and run on its own, so a failing one is printed
				// and the rest still run.
				database.execSQL(HttpLogger.getInstance().log(
						getClass().toString() + " sql->: %s",
						dao.buildCreateSql()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		for (EntityDao dao : tables) {
			// Every table is dropped and recreated whatever the version numbers, so existing rows
			// are lost, and attach returns the DAO so its Table name can be read.
			database.execSQL("DROP TABLE " + dao.attach(this).getTable().name());
		}
		onCreate(database);
	}
}
