/*
 * Immutable wrapper around the Application, passed to several providers here.
 */
package app.injection;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
