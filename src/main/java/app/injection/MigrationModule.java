/*
 * Holds the one DateTimeMigration that DatabaseProvider registers with Room.
 */
package app.injection;

public final class MigrationModule {
    public final DateTimeMigration migration = new DateTimeMigration();
}
