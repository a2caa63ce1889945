/*
 * Room database type whose only member supplies the novel data access object.
 */
package com.galsara.naroreader.data.dao.database;

import dao.NovelDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract NovelDao novelDao();
}
