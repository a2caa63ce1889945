package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * A data loader implementation for Android.
 */
public final class TzdbLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String assetPath = "org/threeten/bp/TZDB.dat";

    /**
     * Constructs a new loader to load time zone rules from the Android assets.
     *
     * @param context the context whose assets hold the time zone data
     */
    public TzdbLoader(Context context) {
        this.context = context;
    }

    /**
     * Loads zone rules from the bundled TZDB asset and registers them as a provider. If the asset
     * is missing or unreadable, this throws IllegalStateException, because no rules could be
     * registered.
     */
    @Override public final void initializeProviders() {
        InputStream inputStream = null;
        TzdbZoneRulesProvider provider;
        try {
            inputStream = context.getAssets().open(assetPath);
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException ex) {
            throw new IllegalStateException(assetPath + " missing from assets", ex);
        } finally {
            // The stream is closed whether or not parsing succeeded. A close failure is swallowed
            // so it cannot hide the parse result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
