/*
 * Implements MeasurementService by forwarding every call to one t1_2 instance. Methods returning
 * nothing build an object holding the delegate and the arguments and pass it to delegate.f. The
 * String getters do the same with a fresh f1_2 holder and then read their result back with a3. The
 * remaining getters call a delegate method directly and return its value unchanged.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Map;

import app.analytics.MeasurementService;

public final class AppMeasurementDelegate implements MeasurementService {
    /**
     * Shared by every method, and also handed to each object built for f.
     */
    public final t1_2 delegate;

    public AppMeasurementDelegate(t1_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void removeUserProperty(String name) {
        t1_2 api = this.delegate;
        // Returns as soon as f returns; nothing from the c2_2 object comes back to the caller.
        api.f(new c2_2(api, name));
    }

    @Override
    public final void clearConditionalUserProperty(String origin) {
        t1_2 api = this.delegate;
        api.f(new d2_2(api, origin));
    }

    @Override
    public final void setDefaultEventParameters(Bundle origin) {
        t1_2 api = this.delegate;
        api.f(new u1_2(api, origin));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        // Passes straight through: the List from d is returned as this code receives it.
        return this.delegate.d(origin, name);
    }

    @Override
    public final long getCurrentTimeMillis() {
        // Like d, a and e, b is called directly, with no object built for f and no f1_2 holder.
        return this.delegate.b();
    }

    @Override
    public final String getAppInstanceId() {
        t1_2 api = this.delegate;
        f1_2 result = new f1_2();
        // The f1_2 holder goes into the j2_2 object so it can be read after f returns; a3 with 500
        // then produces the returned String.
        api.f(new j2_2(api, result));
        return result.a3(500L);
    }

    @Override
    public final String getGmpAppId() {
        t1_2 api = this.delegate;
        f1_2 result = new f1_2();
        api.f(new g2_2(api, result));
        return result.a3(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        t1_2 api = this.delegate;
        f1_2 result = new f1_2();
        api.f(new e2(api, result));
        // Passes 50 to a3, where the other String getters pass 500.
        return result.a3(50L);
    }

    @Override
    public final String getCurrentScreenClass() {
        t1_2 api = this.delegate;
        f1_2 result = new f1_2();
        api.f(new f2_2(api, result));
        return result.a3(500L);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        t1_2 api = this.delegate;
        api.f(new x1_2(api, origin, name, params));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.a(origin);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean flag) {
        return this.delegate.e(origin, name, flag);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle conditionalUserProperty) {
        t1_2 api = this.delegate;
        // The trailing true is fixed here, so callers cannot pass any other value into o2_2.
        api.f(new o2_2(api, origin, name, conditionalUserProperty, true));
    }
}
