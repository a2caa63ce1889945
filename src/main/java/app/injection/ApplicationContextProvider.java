package app.injection;

import android.content.Context;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider {
    public final ApplicationHolder holder;

    public ApplicationContextProvider(ApplicationHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Supplies the application context, which outlives any activity, so long-lived objects can
        // hold it.
        Context applicationContext = holder.application.getApplicationContext();
        return applicationContext;
    }
}
