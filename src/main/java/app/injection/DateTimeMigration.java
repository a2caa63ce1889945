/*
 * Room migration from schema 1 to 2 that adds two NOT NULL text timestamp columns to NovelEntity.
 */
package app.injection;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.threeten.bp.LocalDateTime;

public final class DateTimeMigration extends Migration {
    public DateTimeMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Taken once, so both columns get the same ISO-8601 default; SQLite needs a non-null
        // default to add a NOT NULL column to a table that has rows.
        String dateTime = LocalDateTime.now().toString();
        db.execSQL("ALTER TABLE NovelEntity ADD registerDateTime TEXT NOT NULL DEFAULT '" + dateTime + "'");
        db.execSQL("ALTER TABLE NovelEntity ADD updateDateTime TEXT NOT NULL DEFAULT '" + dateTime + "'");
    }
}
