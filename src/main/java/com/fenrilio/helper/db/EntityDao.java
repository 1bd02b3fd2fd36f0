/*
 * Maps one DbModel subclass to one SQLite table by reflection. The generic type argument gives the
 * entity class, and the Table annotation on the concrete DAO gives the table name and the field
 * lists used for query, insert-existence, update and delete where clauses. attach must run before
 * any other call, because helper and table stay null until then. updateList, deleteList and
 * insertList each run inside a transaction that closes the database afterwards, and most public
 * methods print failures rather than throw them.
 */
package com.fenrilio.helper.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.util.ReflectUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.DbModel;

public abstract class EntityDao<T extends DbModel> {

	/**
	 * Callback that visitFields invokes once per stored field of an entity.
	 */
	private interface FieldVisitor {
		void visit(Object entity, Field field) throws Exception;
	}

	/**
	 * Unit of work for runInTransaction, and throwing from execute skips setTransactionSuccessful,
	 * so endTransaction rolls the work back.
	 */
	private interface Transaction {
		void execute(SQLiteDatabase database) throws Exception;
	}

	public EntityDao() {
		// Index 0 selects the first type argument of the concrete subclass, and that class is
		// later instantiated for the create SQL and for each query row.
		entityClass = ReflectUtil.getGenericType(getClass(), 0);
	}

	private Class<?> entityClass;

	/**
	 * Both fields are set only by attach.
	 */
	private SQLiteOpenHelper helper;
	private Table table;

	/**
	 * Builds a "field=? and ..." where clause; with values given, only the
	 * non-null ones are used and returned as the argument array.
	 */
	private Object[] buildWhere(String[] keyword, String[] values) {
		// With an empty keyword list the clause stays "", and callers pass that straight to
		// SQLite.
		String whereClause = "";
		String[] args = null;
		try {
			// Without values the args stay null, because update, delete and the insert filter
			// supply arguments per entity.
			if (values == null) {
				for (int i = 0; i < keyword.length; i++) {
					whereClause += keyword[i] + "=? and ";
				}
			} else {
				List<String> argList = new ArrayList<String>();
				// Example: keyword {"name","type"} with values {null,"x"} gives "type=?" and args
				// {"x"}. If values is longer than keyword, the indexing throws, the catch prints
				// it, and the partial clause comes back with args still null.
				for (int i = 0; i < values.length; i++) {
					if (values[i] == null) {
						continue;
					}
					whereClause += keyword[i] + "=? and ";
					argList.add(values[i]);
				}
				args = argList.toArray(new String[argList.size()]);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cuts the trailing " and " (5 characters), so "a=? and b=? and " becomes "a=? and b=?".
		if (whereClause.length() > 0) {
			whereClause = whereClause.substring(0,
					whereClause.length() - "and ".length() - 1);
		}
		// Callers cast slot 0 to the clause String and slot 1 to the String[] args, which may be
		// null.
		return new Object[] { whereClause, args };
	}

	private String getFieldValue(Object entity, String fieldName)
			throws Exception {
		// getDeclaredField only sees the entity's own class, and concatenating "" turns a null
		// value into the text "null".
		return entity.getClass().getDeclaredField(fieldName).get(entity) + "";
	}

	private String[] getFieldValues(Object entity, String[] fields)
			throws Exception {
		// A field that cannot be read leaves null at its index, and the exception is printed, not
		// thrown.
		String[] values = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			try {
				values[i] = getFieldValue(entity, fields[i]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return values;
	}

	private void visitFields(Object entryt, FieldVisitor visitor)
			throws Exception {
		Class<?> cls = entryt.getClass();
		// Only fields declared directly on the runtime class are visited, and exceptions from the
		// visitor propagate.
		Field[] fields = cls.getDeclaredFields();
		for (Field field : fields) {
			if (!isStoredField(field.getName())) {
				continue;
			}
			visitor.visit(entryt, field);
		}
	}

	private void runInTransaction(SQLiteDatabase db, Transaction transaction)
			throws Exception {
		// Commits only if execute returns normally; an exception is printed and swallowed, so
		// callers see no failure.
		db.beginTransaction();
		try {
			transaction.execute(db);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		// Closes the database once endTransaction has returned, so each batch opens and closes it.
		db.close();
	}

	private void logOp(String OP, String whereClause, String strArgs) {
		// Logs "<dao class> OP->: table { where } args" through HttpLogger.
		HttpLogger.getInstance().log(
				getClass().toString() + " " + OP + "->: %s",
				table.name() + " { " + whereClause + " } " + strArgs);
	}

	private void logOpArgs(String OP, String whereClause, String[] args) {
		try {
			// Arrays.asList throws on a null args array, as from queryAll, and that case is
			// silently skipped.
			logOp(OP, whereClause, Arrays.asList(args).toString());
		} catch (Exception ignore) {
		}
	}

	public List<T> queryAll() {
		try {
			// Any failure gives an empty list rather than an exception.
			return query(null, null, null, null, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<T>();
	}

	public List<T> queryAllDesc() {
		try {
			// SQLite column names ignore case, so "_id" matches the _ID column from
			// buildCreateSql, and the highest ids come first.
			return query(null, null, null, null, null, "_id desc", null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<T>();
	}

	public List<T> queryByFields(String... values) {
		// Values pair by position with Table.query_field, and a null value drops that field; for
		// example, query_field {"name","type"} with ("x", null) gives "name=?" and args {"x"}.
		Object[] mapTo = buildWhere(table.query_field(), values);
		try {
			return query(null, (String) mapTo[0], (String[]) mapTo[1], null,
					null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<T>();
	}

	public void updateList(final List<T> entities) {
		try {
			runInTransaction(helper.getWritableDatabase(),
					new Transaction() {
						// Kept as a member so the nested visitor can fill it, and it is recreated
						// for each entity.
						private ContentValues values;

						@Override
						public void execute(SQLiteDatabase database) throws Exception {
							// The placeholder clause is built once, and each entity's update_field
							// values become its arguments.
							Object[] updateWhere = buildWhere(
									table.update_field(), null);
							String whereClause = (String) updateWhere[0];
							for (final T entity : entities) {
								values = new ContentValues();
								visitFields(entity, new FieldVisitor() {
									@Override
									public void visit(Object entity, Field field)
											throws Exception {
										// Values are stored as text, so booleans become "true" or
										// "false" and null becomes "null".
										values.put(field.getName(), field.get(entity) + "");
									}
								});
								logOp("update", whereClause, entity.toLogString());
								// Only rows already matching the update_field values change, and
								// an entity with no matching row is not inserted here.
								database.update(table.name(),values, whereClause, getFieldValues(entity, table.update_field()));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateAll(@SuppressWarnings("unchecked") T... entity) {
		updateList(Arrays.asList(entity));
	}

	boolean isStoredField(Object object) {
		// Takes a field name and excludes only these two names from storage.
		return !(object.equals("$change") || object.equals("serialVersionUID"));
	}

	public void deleteList(final List<T> entities) {
		try {
			runInTransaction(helper.getWritableDatabase(),
					new Transaction() {
						@Override
						public void execute(SQLiteDatabase database) throws Exception {
							Object[] deleteWhere = buildWhere(
									table.delete_field(), null);
							String whereClause = (String) deleteWhere[0];
							for (T entity : entities) {
								// The delete matches rows whose delete_field columns equal this
								// entity's current values.
								String[] args = getFieldValues(entity, table.delete_field());
								logOpArgs("delete", whereClause, args);
								database.delete(table.name(), whereClause,
										getFieldValues(entity, table.delete_field()));
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void deleteAll(@SuppressWarnings("unchecked") T... entity) {
		deleteList(Arrays.asList(entity));
	}

	/**
	 * 清空表
	 */
	public void clearTable() {
		SQLiteDatabase database = helper.getWritableDatabase();
		// A null where clause deletes every row but keeps the table, and no transaction is used.
		database.delete(table.name(), null, null);
		database.close();
	}

	/**
	 * 刪除表
	 */
	public void dropTable() {
		SQLiteDatabase db = helper.getWritableDatabase();
		// execSQL throws if the table is already gone, and unlike most methods here that exception
		// reaches the caller.
		db.execSQL("DROP TABLE " + table.name());
		db.close();
	}

	public SQLiteOpenHelper getHelper() {
		return helper;
	}

	public Table getTable() {
		return table;
	}

	/**
	 * Example: table "note" with fields String name, int count, boolean flag gives "CREATE TABLE
	 * IF NOT EXISTS note(_ID INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,count INTEGER,flag
	 * TEXT)"; fields of other types get no column.
	 */
	public String buildCreateSql() throws Exception {
		final StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ");
		sb.append(table.name());
		sb.append("(");
		sb.append("_ID");
		sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
		// The fresh instance only supplies its runtime class to visitFields, and its values are
		// not read.
		visitFields(ReflectUtil.newInstance(entityClass), new FieldVisitor() {
			@Override
			public void visit(Object entity, Field field) throws Exception {
				// toString gives "class java.lang.String" for classes and the bare name such as
				// "int" for primitives, which is what the branches compare against.
				String type = field.getGenericType().toString();
				if (type.equals("class java.lang.String")) {
					sb.append(field.getName()).append(" TEXT,");
				} else if (type.equals("boolean")
						|| type.equals("class java.lang.Boolean")) {
					// Booleans are TEXT because they are written as "true" or "false" and parsed
					// back with Boolean.valueOf.
					sb.append(field.getName()).append(" TEXT,");
				} else if (type.equals("int")
						|| type.equals("class java.lang.Integer")) {
					sb.append(field.getName()).append(" INTEGER,");
				} else if (type.equals("float")
						|| type.equals("class java.lang.Float")
						|| type.equals("double")
						|| type.equals("class java.lang.Double")
						|| type.equals("long")
						|| type.equals("class java.lang.Long")
						|| type.equals("short")
						|| type.equals("class java.lang.Short")) {
					// long and short also get REAL columns, and query reads them with getLong and
					// getShort.
					sb.append(field.getName()).append(" REAL,");
				}
			}
		});
		// Replaces the trailing comma with ")"; with no mapped fields, the comma after
		// AUTOINCREMENT is the one replaced.
		sb.replace(sb.length() - 1, sb.length(), ")");
		return sb.toString();
	}

	/**
	 * 綁定數據庫幫助類
	 */
	public EntityDao attach(SQLiteOpenHelper helper) {
		this.helper = helper;
		// Table is @Inherited, so a subclass of an annotated DAO picks it up, and returning this
		// lets onUpgrade chain getTable().
		this.table = getClass().getAnnotation(Table.class);
		return this;
	}

	public void insertList(List<T> entities) {
		try {
			// Existence is judged by insert_filter, while the updates that follow match rows by
			// update_field.
			Object[] insertWhere = buildWhere(table.insert_filter(), null);
			String whereClause = (String) insertWhere[0];
			List<T> insert = new ArrayList<T>();
			List<T> update = new ArrayList<T>();
			// Every entity is checked before any insert, so two equal entities absent from the
			// table are both inserted.
			for (int i = 0; i < entities.size(); i++) {
				T element = entities.get(i);
				// An empty filter short-circuits, so every entity is inserted without a query.
				if (table.insert_filter().length == 0
						|| query(null, whereClause, getFieldValues(element, table.insert_filter()), null, null, null, null).size() == 0) {
					insert.add(element);
				} else {
					update.add(element);
				}
			}
			// Updates commit in their own transaction before the inserts, so the two batches
			// succeed or roll back separately.
			updateList(update);
			update.clear();

			runInTransaction(helper.getWritableDatabase(),
					new Transaction() {
						private ContentValues values;

						@Override
						public void execute(SQLiteDatabase database) throws Exception {
							for (final T element : insert) {
								values = new ContentValues();
								visitFields(element, new FieldVisitor() {
									@Override
									public void visit(Object entity, Field field)
											throws Exception {
										values.put(field.getName(), field.get(entity) + "");
									}
								});
								logOp("insert", "", element.toLogString());
								// No _ID is put into values, so AUTOINCREMENT assigns it.
								database.insert(table.name(), null, values);
							}
						}
					});
			insert.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void insertAll(@SuppressWarnings("unchecked") T... entity) {
		insertList(Arrays.asList(entity));
	}

	public boolean exists(T entity) {
		try {
			Object[] insertWhere = buildWhere(table.insert_filter(), null);
			String whereClause = (String) insertWhere[0];
			// This is the same check insertList uses, and any failure reports false.
			return query(null, whereClause, getFieldValues(entity, table.insert_filter()), null, null, null, null).size() > 0;
		} catch (Exception e) {
		}
		return false;
	}

	public List<T> query(final String[] columns, final String whereClause, final String[] args, String groupBy,
			String having, String orderBy, String limit) throws Exception {
		logOpArgs("query", whereClause, args);

		final List<T> query = new ArrayList<T>();
		// The finally block closes the cursor and database even when filling an entity throws.
		final SQLiteDatabase db = helper.getReadableDatabase();
		final Cursor resultCursor = db.query(table.name(), columns, whereClause, args, groupBy, having, orderBy, limit);
		try {
		while (resultCursor.moveToNext()) {
			// One fresh entity is built per row, and only fields with a handled type are set from
			// the column of the same name.
			final T result = (T) ReflectUtil.newInstance(entityClass);
			visitFields(result, new FieldVisitor() {
				@Override
				public void visit(Object entity, Field field) throws Exception {
					final String type = field.getGenericType().toString();
					if (type.equals("class java.lang.String")) {
						field.set(entity, resultCursor.getString(resultCursor.getColumnIndex(field.getName())));
					} else if (type.equals("boolean") || type.equals("class java.lang.Boolean")) {
						// Boolean.valueOf gives true only for "true" in any case, so a stored
						// "null" reads back as false.
						field.set(entity, Boolean.valueOf(resultCursor.getString(resultCursor.getColumnIndex(field.getName()))));
					} else if (type.equals("int") || type.equals("class java.lang.Integer")) {
						field.set(entity, resultCursor.getInt(resultCursor.getColumnIndex(field.getName())));
					} else if (type.equals("float") || type.equals("class java.lang.Float")) {
						field.set(entity, resultCursor.getFloat(resultCursor.getColumnIndex(field.getName())));
					} else if (type.equals("double") || type.equals("class java.lang.Double")) {
						field.set(entity, resultCursor.getDouble(resultCursor.getColumnIndex(field.getName())));
					} else if (type.equals("long") || type.equals("class java.lang.Long")) {
						field.set(entity, resultCursor.getLong(resultCursor.getColumnIndex(field.getName())));
					} else if (type.equals("short") || type.equals("class java.lang.Short")) {
						field.set(entity, resultCursor.getShort(resultCursor.getColumnIndex(field.getName())));
					}
				}
			});
			query.add(result);
		}
		} finally {
		resultCursor.close();
		db.close();
		}
		return query;
	}
}
