/*
 * Opens the app database by handing the subclass's DAO list to an anonymous DatabaseOpenHelper.
 * The no-argument constructor reads the name and version from the subclass's DatabaseInfo
 * annotation and uses the application singleton as context. The helper itself is not stored here,
 * and the DAOs reach it through attach.
 */
package com.fenrilio.helper.db;

import com.fenrilio.helper.app.AppApplication;

/**
 * 数据库帮助类
 * 
 */
public abstract class AppDatabase {
	public AppDatabase() {
		// getAnnotation returns null when the subclass has no DatabaseInfo, so the next line would
		// then throw.
		DatabaseInfo info = getClass().getAnnotation(DatabaseInfo.class);
		openDatabase(AppApplication.INSTANCE, info.name(), info.version());
	}

	public AppDatabase(AppApplication context, String name, int version) {
		openDatabase(context, name, version);
	}

	private void openDatabase(AppApplication context, String name, int version) {
		new DatabaseOpenHelper(context, name, version) {
			@Override
			protected EntityDao[] getTables() {
				return AppDatabase.this.getTables();
			}
		};
	}

	protected abstract EntityDao[] getTables();
}
