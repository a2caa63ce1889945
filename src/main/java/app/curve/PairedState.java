/*
 * Packs several unrelated roles into one class: the type field, fixed at construction, picks the
 * role, and the untyped slots primary and secondary hold that role's objects. Each interface
 * method casts the slots to the classes its role expects, so calling a method meant for another
 * role fails with a ClassCastException. d, e, equals, hashCode and toString branch on type, while
 * a_9, handleRegisterFailure, instantiateExtractor and registerListener do not. The roles shown
 * include a trigger registration retry with a doubling delay, a one-shot Base64 text buffer, a
 * lazily resolved extractor constructor, a value pair with equality, and an asset pack session
 * update read from a Bundle.
 */
package app.curve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.ah1;
import com.google.android.gms.internal.ads.at1;
import com.google.android.gms.internal.ads.ay;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.cf2;
import com.google.android.gms.internal.ads.ck1;
import com.google.android.gms.internal.ads.dh1;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.ix0;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.ot1;
import com.google.android.gms.internal.ads.r41;
import com.google.android.gms.internal.ads.ra1;
import com.google.android.gms.internal.ads.rg1;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.x20;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.z30;
import com.google.android.gms.internal.ads.zx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import config.FlagRegistry;

import assetpacks.AssetPackClient;
import assetpacks.ChunkState;
import assetpacks.ContextProvider;
import assetpacks.LoadingBinding;
import assetpacks.PackService;
import assetpacks.PackState;
import assetpacks.PackStore;
import assetpacks.ProgressTracker;
import assetpacks.SessionState;
import assetpacks.SessionTracker;
import assetpacks.SliceState;
import assetpacks.ViewModelScopes;

import provider.Lazy;
import provider.Provider;

import measurement.DelayedTask;
import measurement.Flags;
import measurement.Host;
import measurement.LoggedValue;
import measurement.Monitor;
import measurement.PendingTrigger;
import measurement.TriggerService;

public final class PairedState implements results.ResultCallback, dk0, at1, r41, Provider, LoadingBinding {
    // Selects the role this instance plays; primary and secondary hold that role's values.
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * Role 9 puts the pending trigger in primary and the service in secondary, the layout that
     * handleRegisterFailure casts back.
     */
    public PairedState(TriggerService trigger, PendingTrigger triggerListener) {
        type = 9;
        primary = triggerListener;
        secondary = trigger;
    }

    /**
     * Wraps this instance in a ck1 and passes it to r on secondary, so secondary must be an nx, as
     * the type 7 constructor sets.
     */
    public final void registerListener() {
        ck1 callback = new ck1(this);
        ((nx) secondary).r(callback);
    }

    /**
     * Starts the loader's work at most once. Under the lock on loader.c, the first caller sets the
     * started flag, stores the request in h, creates the zx client in d only if it is absent,
     * calls q on it and attaches a z30 listener to the returned future. Later callers find the
     * flag set, skip all of that setup and return a future built from the same state.a, timeout
     * and state.g.
     */
    @Override
    public final app.trigger.CallbackFuture a_9() {
        ww0 loader = ((ww0) (Object) primary);
        ay request = (ay) secondary;
        bk timeoutFlag = jk.D9;
        FlagRegistry registry = FlagRegistry.instance;
        // The timeout is read from the flag registry on every call and unboxed from Long, so a
        // null stored value throws here.
        long timeoutMillis = (Long) registry.reader.read(timeoutFlag);
        ix0 state = loader.c;
        synchronized (state) {
            boolean started = state.b;
            if (started) {
                app.trigger.CallbackFuture pending = ot1.b0(state.a, timeoutMillis, TimeUnit.MILLISECONDS, state.g);
                return pending;
            }
            state.b = true;
            state.h = request;
            zx client = null;
            // Re-entering the monitor this thread already holds is allowed, so this nested block
            // adds no extra wait.
            synchronized (state) {
                zx existing = state.d;
                if (existing == null) {
                    state.d = new zx(state.e, state.f, state, state);
                }
                client = state.d;
                client.q();
            }
            app.trigger.CallbackFuture future = ot1.b0(state.a, timeoutMillis, TimeUnit.MILLISECONDS, state.g);
            // Only the first, starting call attaches this listener. Futures returned on the
            // already-started path get none.
            future.addListener(new z30(5, state), i30.f);
            try {
                return future;
            } catch (Throwable throwable) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    /**
     * Handles a failed trigger registration. It clears the in-progress flag, then either gives up
     * when the retry flag is off, or requeues the trigger and schedules a retry whose delay
     * doubles after each failure.
     */
    public final void handleRegisterFailure(Throwable throwable) {
        TriggerService service = ((TriggerService) (Object) secondary);
        service.verifyState();
        service.isRegistering = false;
        if (!service.getConfig().isEnabled(null, Flags.RETRY_TRIGGER_REGISTRATION)) {
            service.resetTriggerState();
            service.getMonitor().error.logWithValue(throwable, "registerTriggerAsync failed with throwable");
            return;
        }
        // Whenever retries are enabled, the trigger goes back on the pending list, including the
        // branch below that schedules nothing.
        service.getPendingTriggers().add(((PendingTrigger) (Object) primary));
        // Past 64 seconds the delay starts over and no retry is scheduled; otherwise retry and double the delay.
        int delaySeconds = service.retryDelaySeconds;
        // If the delay starts at 1, successive failures schedule retries after 1, 2, 4, 8, 16, 32
        // and 64 seconds. The next failure sees 128 and resets the delay.
        if (delaySeconds > 64) {
            service.retryDelaySeconds = 1;
            Monitor monitor = service.getMonitor();
            LoggedValue appIdValue = Monitor.wrap(service.getIdentity().getAppId());
            LoggedValue errorValue = Monitor.wrap(throwable.toString());
            monitor.warning.logWithValues(appIdValue, errorValue, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        Monitor monitor = service.getMonitor();
        LoggedValue appIdValue = Monitor.wrap(service.getIdentity().getAppId());
        LoggedValue delayValue = Monitor.wrap(String.valueOf(service.retryDelaySeconds));
        LoggedValue errorValue = Monitor.wrap(throwable.toString());
        monitor.warning.logFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdValue, delayValue, errorValue);
        int retryDelay = service.retryDelaySeconds;
        // The task is created once and reused for every later retry.
        if (service.retryTask == null) {
            service.retryTask = new DelayedTask(service, (Host) service.host);
        }
        // Converts seconds to milliseconds. The delay doubles only after scheduling, so this retry
        // uses the value from before doubling.
        service.retryTask.schedule(retryDelay * 1000);
        service.retryDelaySeconds <<= 1;
    }

    /**
     * Lazily looks up and calls an extension constructor, returning null when the class is
     * missing. A ClassNotFoundException permanently sets the flag in secondary, so later calls
     * skip the lookup and return null. Any other lookup error is wrapped and rethrown. While the
     * flag is clear, the lookup runs again on each call.
     */
    public final y_2 instantiateExtractor(Object... args) {
        Constructor constructor;
        AtomicBoolean unavailable = ((AtomicBoolean) (Object) secondary);
        // Locking on the flag serializes the lookup and flag updates across threads. The
        // constructor itself is invoked after the lock is released.
        synchronized (unavailable) {
            constructor = null;
            if (!((AtomicBoolean) (Object) secondary).get()) {
                try {
                    constructor = ((u_2) (Object) primary).a();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) (Object) secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // args must match the constructor's parameters. A mismatch or a throwing constructor
            // surfaces as an IllegalStateException.
            return (y_2) constructor.newInstance(args);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Delivers this instance's payload to obj according to type. Type 4 writes primary as the key
     * and secondary as the value into a key-value store. Type 6 passes the record's fields and the
     * stored error to a dh1. Every other type hands secondary to a cf2.
     */
    @Override
    public final void d(Object obj) {
        switch (this.type) {
            case 4:
                ((storage.KeyValueStore) obj).putValue((String) primary, (String) secondary);
                return;
            case 6:
                rg1 record = (rg1) (Object) primary;
                dh1 target = (dh1) obj;
                ah1 source = ((ah1) (Object) record.t);
                Throwable error = (Throwable) secondary;
                target.i(source, record.u, error);
                return;
            default:
                cf2 consumer = (cf2) obj;
                kp0 value = (kp0) (Object) secondary;
                consumer.a(value);
                int code = value.a;
                return;
        }
    }

    /**
     * Type 10 builds a new AssetPackClient from the two providers. Every other type applies a
     * status bundle to the tracker in primary. It returns TRUE whenever session_id is nonzero,
     * whether or not anything changed, and FALSE for a zero id.
     */
    @Override
    public final Object e() {
        Boolean after;
        int i = this.type;
        if (i == 10) {
            Context context = ((ContextProvider) (Object) primary).e();
            return new AssetPackClient(context, (PackStore) ((Provider) (Object) secondary).e());
        }
        SessionTracker tracker = (SessionTracker) (Object) primary;
        Bundle bundle = (Bundle) (Object) secondary;
        int sessionId = bundle.getInt("session_id");
        // A missing session_id reads as 0, and zero skips every update.
        if (sessionId != 0) {
            Integer sessionKey = Integer.valueOf(sessionId);
            HashMap sessions = tracker.sessions;
            // A known session is updated in place. An unknown one has its full state built from
            // the bundle in the else branch.
            if (sessions.containsKey(sessionKey)) {
                SessionState session = tracker.getSession(sessionId);
                PackState pack = session.pack;
                int oldStatus = pack.status;
                int newStatus = bundle.getInt(com.google.android.gms.internal.ads.h_2.a("status", pack.name));
                String packName = pack.name;
                // On a stale update the stored status is kept, and the service is called based on
                // that stored status: 4 confirms the pack, 5 releases the session and 6 removes
                // the pack. Any other status only logs.
                if (ViewModelScopes.isStaleUpdate(oldStatus, newStatus)) {
                    Object[] logArgs = new Object[2];
                    logArgs[0] = sessionKey;
                    logArgs[1] = Integer.valueOf(oldStatus);
                    SessionTracker.logger.log(3, "Found stale update for session %s with status %d.", logArgs);
                    int status = pack.status;
                    Lazy<PackService> services = tracker.service;
                    if (status == 4) {
                        PackService packService = services.e();
                        packService.confirmPack(packName, sessionId);
                    } else {
                        if (status == 5) {
                            PackService packService = services.e();
                            packService.releaseSession(sessionId);
                        } else if (status == 6) {
                            PackService packService = services.e();
                            packService.removePacks(Arrays.asList(packName));
                        }
                    }
                } else {
                    pack.status = newStatus;
                    // Statuses 4, 5 and 6 reset the pack's progress instead of updating chunks.
                    if (newStatus != 5 && newStatus != 6) {
                        if (newStatus == 4) {
                            after = Boolean.TRUE;
                        } else
                            after = Boolean.FALSE;
                    } else {
                        after = Boolean.TRUE;
                    }
                    if (after.booleanValue()) {
                        tracker.post(new ra1(sessionId, tracker));
                        ProgressTracker progress = tracker.progress;
                        // The write is held under the ProgressTracker's monitor, so it is
                        // serialized with any other code that synchronizes on it.
                        synchronized (progress) {
                            progress.values.put(packName, Double.valueOf(0.0d));
                        }
                    } else {
                        List slices = pack.slices;
                        int size = slices.size();
                        // Chunk flags are only ever set to true here, never cleared, and an intent
                        // with null data leaves its flag unchanged. Entries in chunk_intents are
                        // matched by index to the chunks recorded when the session was created.
                        for (int sliceIndex = 0; sliceIndex < size; sliceIndex++) {
                            SliceState slice = (SliceState) slices.get(sliceIndex);
                            ArrayList chunkIntents = bundle.getParcelableArrayList(com.google.android.gms.internal.ads.h_2.b("chunk_intents", packName, slice.sliceId));
                            if (chunkIntents != null) {
                                for (int chunkIndex = 0; chunkIndex < chunkIntents.size(); chunkIndex++) {
                                    if (chunkIntents.get(chunkIndex) != null) {
                                        if (((Intent) chunkIntents.get(chunkIndex)).getData() != null) {
                                            ((ChunkState) slice.chunks.get(chunkIndex)).available = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Builds the session state from scratch. Absent slice or chunk lists count as
                // empty, and each chunk is available exactly when its intent entry is non-null.
                String packName = SessionTracker.getPackName(bundle);
                long packVersion = bundle.getLong(com.google.android.gms.internal.ads.h_2.a("pack_version", packName));
                int status = bundle.getInt(com.google.android.gms.internal.ads.h_2.a("status", packName));
                long totalBytes = bundle.getLong(com.google.android.gms.internal.ads.h_2.a("total_bytes_to_download", packName));
                List<String> sliceIds = bundle.getStringArrayList(com.google.android.gms.internal.ads.h_2.a("slice_ids", packName));
                if (sliceIds == null) {
                    sliceIds = Collections.emptyList();
                }
                ArrayList slices = new ArrayList();
                for (String sliceId : sliceIds) {
                    List<Intent> chunkIntents = bundle.getParcelableArrayList(com.google.android.gms.internal.ads.h_2.b("chunk_intents", packName, sliceId));
                    ArrayList chunks = new ArrayList();
                    if (chunkIntents == null) {
                        chunkIntents = Collections.emptyList();
                    }
                    for (Intent intent : chunkIntents) {
                        chunks.add(new ChunkState(intent != null));
                    }
                    String hash = bundle.getString(com.google.android.gms.internal.ads.h_2.b("uncompressed_hash_sha256", packName, sliceId));
                    long sliceSize = bundle.getLong(com.google.android.gms.internal.ads.h_2.b("uncompressed_size", packName, sliceId));
                    int patchFormat = bundle.getInt(com.google.android.gms.internal.ads.h_2.b("patch_format", packName, sliceId), 0);
                    // Patch format and compression format exclude each other. A nonzero patch
                    // format forces compression to 0; otherwise compression is read and patch
                    // stays 0. Example: patch 1 gives SliceState(..., 0, 1), while patch 0 with
                    // compression 2 gives (..., 2, 0).
                    SliceState slice = patchFormat != 0 ? new SliceState(sliceId, hash, sliceSize, chunks, 0, patchFormat) : new SliceState(sliceId, hash, sliceSize, chunks, bundle.getInt(com.google.android.gms.internal.ads.h_2.b("compression_format", packName, sliceId), 0), 0);
                    slices.add(slice);
                }
                PackState pack = new PackState(packName, packVersion, status, totalBytes, slices);
                SessionState session = new SessionState(sessionId, bundle.getInt("app_version_code"), pack);
                // The new session is registered under its id, so the next bundle with this id
                // takes the update path.
                sessions.put(Integer.valueOf(sessionId), session);
            }
            after = Boolean.TRUE;
        } else {
            after = Boolean.FALSE;
        }
        return after;
    }

    /**
     * General constructor. The caller must pair type with slot objects of the classes that role
     * casts to.
     */
    public PairedState(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 3 sets up an in-memory Base64 encoder: bytes written to secondary are encoded into
     * primary, a buffer with an initial capacity of 4096 bytes. Other types leave both slots null.
     */
    public PairedState(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.primary = new ByteArrayOutputStream(4096);
                this.secondary = new Base64OutputStream((ByteArrayOutputStream) (Object) primary, 10);
                break;
            default:
                break;
        }
    }

    /**
     * The unavailable flag starts clear, so the first instantiateExtractor call attempts the
     * lookup.
     */
    public PairedState(u_2 primary) {
        this.type = 2;
        this.primary = primary;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Puts a Handler on the main looper in secondary, with the listener in primary.
     */
    public PairedState(listeners.UpdateListener listener) {
        this.type = 12;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = listener;
    }

    /**
     * Primary stays null for this role.
     */
    public PairedState(nx survey) {
        this.type = 7;
        this.secondary = survey;
    }

    /**
     * Type 0 compares both slots with null-safe equality. Every other type falls back to identity.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                if (!(obj instanceof PairedState)) {
                    return false;
                }
                PairedState other = (PairedState) obj;
                if (java.util.Objects.equals(other.primary, primary)) {
                    Object second = secondary;
                    if (java.util.Objects.equals(other.secondary, second)) {
                        return true;
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Type 0 XORs the slot hashes, which stays consistent with equals, and counts null slots as 0.
     * Swapped slots give the same hash: (a, b) and (b, a) collide without being equal.
     */
    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                Object first = primary;
                int hash = first == null ? 0 : first.hashCode();
                Object second = secondary;
                return hash ^ (second != null ? second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "Pair{" + primary + " " + secondary + "}";
            // Closing the Base64 stream first flushes its remaining encoded bytes into the buffer
            // before that buffer is read.
            case 3:
                try {
                    ((Base64OutputStream) secondary).close();
                } catch (IOException e) {
                    x20.e("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    try {
                        ((ByteArrayOutputStream) (Object) primary).close();
                        String encoded = ((ByteArrayOutputStream) (Object) primary).toString();
                        // Both slots are cleared on every path, so the encoded text can be taken
                        // only once and the instance cannot be reused afterwards.
                        primary = null;
                        secondary = null;
                        return encoded;
                    } catch (IOException e2) {
                        x20.e("HashManager: Unable to convert to Base64.", e2);
                        // On failure the caller gets an empty string rather than an exception.
                        return "";
                    }
                } finally {
                    primary = null;
                    secondary = null;
                }
            default:
                return super.toString();
        }
    }
}
