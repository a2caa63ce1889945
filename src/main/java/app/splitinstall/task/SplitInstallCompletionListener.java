/*
 * Completion callback that settles a TaskSource. A failure is passed on as its exception;
 * otherwise the task is completed with the stored InstallInfo. When waitForSplits is set, success
 * first starts a thread running a y0_2 built from the owner and a one-count latch. The calling
 * thread then blocks for at most two seconds on that latch.
 */
package app.splitinstall.task;

import androidx.fragment.app.y0_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import core.InstallInfo;
import core.SharedExecutors;

import listeners.CompletionListener;

import tasks.TaskSource;

public final class SplitInstallCompletionListener implements CompletionListener {

    public final InstallCoordinator owner;
    public final TaskSource taskSource;
    public final boolean waitForSplits;
    public final InstallInfo installInfo;

    public SplitInstallCompletionListener(InstallCoordinator owner, TaskSource taskSource, boolean waitForSplits, InstallInfo installInfo) {
        this.owner = owner;
        this.taskSource = taskSource;
        this.waitForSplits = waitForSplits;
        this.installInfo = installInfo;
    }

    @Override
    public final void onComplete(Exception exception) {
        InstallCoordinator owner = this.owner;
        if (exception != null) {
            taskSource.setException(exception);
        } else {
            if (waitForSplits) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new y0_2(owner, 2, latch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executor = SharedExecutors.executor;
                // Wait up to two seconds, ignoring interrupts and restoring the interrupt flag afterwards.
                boolean interrupted = false;
                try {
                    long remainingNanos = unit.toNanos(2L);
                    long deadline = System.nanoTime() + remainingNanos;
                    // Each interrupt recomputes the time left from the fixed deadline, so repeated
                    // interrupts cannot stretch the total wait past two seconds. A negative
                    // remainder makes await return at once.
                    while (true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            remainingNanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        // The interrupt swallowed inside the loop is raised again here so callers
                        // still see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Reached whether the latch opened or the wait timed out, so the result is set either
            // way.
            taskSource.setResult(installInfo);
        }
    }
}
