// Stand-in for the Google Analytics measurement SDK internal flags, which the build does not serve or keeps out of reach: only the members its callers use.
package app.measurement;

public final class MeasurementFlags {
    public static final MeasurementFlags REGISTER_TRIGGER_URI = new MeasurementFlags();
}
