/*
 * Handles the result of an asynchronous trigger-URI registration and updates the measurement
 * service to match. RegistrationTask runs once its future has completed. A failure, read straight
 * from a FailureSource or surfaced through awaitDone, goes to the callback's
 * handleRegisterFailure. On success the task clears the service's in-progress flag, records the
 * trigger timestamp when the feature flag allows, logs, and calls continueRegistration. The
 * PairedState is shared state: its primary holds the TriggerUriRecord and its secondary the
 * MeasurementService.
 */
package app.trigger;

import android.util.SparseArray;

import androidx.activity.result.c_2;

import app.curve.PairedState;
import app.future.FailureSource;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementService;
import app.measurement.TriggerUriRecord;
import app.text.ToStringBuilder;
import app.util.CoroutineUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TriggerRegistrationHelper extends c_2 {
    // Waits for an already completed future, restoring the interrupt flag if it was interrupted meanwhile.
    public static void awaitDone(Future<?> future) throws ExecutionException {
        // Callers must only pass finished futures; an unfinished one falls through to the
        // IllegalStateException below instead of blocking.
        if (future.isDone()) {
            boolean interrupted = false;
            // Because the future is done, get() does not block, so retrying after an interrupt
            // simply reads the result again.
            while (true) {
                try {
                    future.get();
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable e) {
                    // The interrupt flag is restored before any failure propagates, so callers
                    // still see the interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        throw new IllegalStateException(CoroutineUtils.format("Future was expected to be done: %s", future));
    }

    // Runs once the registration future has completed and reports the outcome.
    public static final class RegistrationTask<V> implements Runnable {
        public final Future<V> future;
        public final PairedState callback;

        @Override
        public final void run() {
            Future<V> future = this.future;
            // This shortcut reads the stored failure directly instead of calling get() and
            // unwrapping an ExecutionException.
            if (future instanceof FailureSource) {
                Throwable failure = ((FailureSource) future).getFailure();
                if (failure != null) {
                    this.callback.handleRegisterFailure(failure);
                    return;
                }
            }
            try {
                awaitDone(future);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the callback receives the failure the
                // registration itself raised.
                this.callback.handleRegisterFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                this.callback.handleRegisterFailure(e);
                return;
            }
            ((MeasurementService) this.callback.secondary).ensureReady();
            if (((MeasurementService) this.callback.secondary).config().isEnabled(null, MeasurementFlags.REGISTER_TRIGGER_URI)) {
                SparseArray<Long> timestamps = ((MeasurementService) this.callback.secondary).storage().getTriggerUriTimestamps();
                PairedState state = this.callback;
                // A put replaces any earlier timestamp for the same source. For example, source 3
                // with timestamp 1000 overwrites an older entry for key 3, and the whole array is
                // then written back to storage.
                timestamps.put(((TriggerUriRecord) state.primary).source, ((TriggerUriRecord) state.primary).timestamp);
                ((MeasurementService) this.callback.secondary).storage().setTriggerUriTimestamps(timestamps);
                ((MeasurementService) this.callback.secondary).registrationInProgress = false;
                ((MeasurementService) this.callback.secondary).registrationState = 1;
                MeasurementService service = (MeasurementService) this.callback.secondary;
                String uri = ((TriggerUriRecord) this.callback.primary).uri;
                service.logger().debug.log(uri, "Successfully registered trigger URI");
                ((MeasurementService) this.callback.secondary).continueRegistration();
                return;
            }
            ((MeasurementService) this.callback.secondary).registrationInProgress = false;
            ((MeasurementService) this.callback.secondary).continueRegistration();
            MeasurementService service = (MeasurementService) this.callback.secondary;
            String uri = ((TriggerUriRecord) this.callback.primary).uri;
            service.logger().debug.log(uri, "registerTriggerAsync ran. uri");
        }

        @Override
        public final String toString() {
            ToStringBuilder builder = new ToStringBuilder(RegistrationTask.class.getSimpleName());
            ToStringBuilder.Entry entry = new ToStringBuilder.Entry();
            // The builder's output holds one unnamed entry, appended at its tail, whose value is
            // the callback.
            builder.tail.next = entry;
            builder.tail = entry;
            entry.value = this.callback;
            return builder.toString();
        }

        public RegistrationTask(RegistrationFuture future, PairedState callback) {
            this.future = future;
            this.callback = callback;
        }
    }
}
