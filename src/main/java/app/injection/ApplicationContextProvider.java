/*
 * Returns the application context of the held Application on each get, for providers that need a
 * Context.
 */
package app.injection;


import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider {
    public final ApplicationHolder holder;

    public ApplicationContextProvider(ApplicationHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.application.getApplicationContext();
    }
}
