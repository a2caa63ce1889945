/*
 * A state holder whose one volatile field changes only by compare-and-set through STATE_UPDATER.
 * tryResume records each result while the state is h_2.Z or a List, storing b1_2.t(result) or
 * m_2.Y(result, list). invoke(Throwable) moves any state except h_2.a0 to h_2.b0_3, after which
 * tryResume reports 2 instead of recording.
 */
package app.concurrent;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

import vc.m_2;

public final class ClauseSelector<R> extends CancelHandler implements ResumeChecker, Waiter {
    /**
     * All writes in this class go through this updater's compareAndSet, so a tryResume racing an
     * invoke cannot silently overwrite the other's change.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ClauseSelector.class, Object.class, "state");
    private volatile Object state;

    @Override
    public final void invokeOnCancellation(Segment<?> registry, int index) {
    }

    @Override
    public final boolean matches(Object noDataId, Object id) {
        // Only the first argument reaches tryResume; the second is ignored.
        return tryResume(noDataId) == 0;
    }

    @Override
    public final void invoke(Throwable data) {
        // A List of recorded results is replaced too, so later tryResume calls return 2.
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object current = updater.get(this);
            if (current == h_2.a0) {
                return;
            }
            // Retry the swap while the state is unchanged; re-read it otherwise
            do {
                if (updater.compareAndSet(this, current, h_2.b0_3)) {
                    return;
                }
            } while (updater.get(this) == current);
        }
    }

    @Override
    public final Object invoke(Object id) {
        // A non-Throwable argument fails the cast with ClassCastException.
        invoke((Throwable) id);
        return Unit.INSTANCE;
    }

    public final class CancelledMarker {}

    // Returns 1 once the object is recorded in the state, 2 or 3 when the state no longer accepts it
    public final int tryResume(Object result) {
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object value = updater.get(this);
            if (value instanceof CancellableContinuation) {
                // Spins without yielding until another thread replaces the continuation.
                continue;
            }
            if (Intrinsics.areEqual(value, h_2.a0) || (value instanceof ClauseSelector.CancelledMarker)) {
                return 3;
            }
            if (Intrinsics.areEqual(value, h_2.b0_3)) {
                return 2;
            }
            if (Intrinsics.areEqual(value, h_2.Z)) {
                List listOf = b1_2.t(result);
                do {
                    if (updater.compareAndSet(this, value, listOf)) {
                        return 1;
                    }
                } while (updater.get(this) == value);
                // The state moved to some other form, so restart and classify it again.
                continue;
            }
            if (value instanceof List) {
                List list = (List) value;
                List newList = m_2.Y(result, list);
                do {
                    if (updater.compareAndSet(this, value, newList)) {
                        return 1;
                    }
                } while (updater.get(this) == value);
            } else {
                throw new IllegalStateException(("Unexpected state: " + value).toString());
            }
        }
    }
}
