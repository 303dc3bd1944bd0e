/*
 * One-shot gate: open() sets a flag once and wakes all waiters under the latch's own monitor,
 * while await() and awaitTimeout() loop on that flag so spurious wakeups don't end a wait early.
 * Interrupts don't abort waiting; they are re-raised once waiting ends.
 */
package unnamed;

import android.os.SystemClock;

public final class OneShotLatch {
    public boolean opened;

    public final boolean open() {
        synchronized (this) {
            if (this.opened) {
                // Only the first call returns true, so just one caller can act on the opening.
                return false;
            }
            this.opened = true;
            notifyAll();
            return true;
        }
    }

    public final synchronized void await() {
        boolean interrupted = false;
        while (!this.opened) {
            try {
                wait();
            } catch (InterruptedException unused) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean awaitTimeout(long timeoutMs) {
        // A zero or negative timeout reports the current state without waiting.
        if (timeoutMs > 0) {
            boolean interrupted = false;
            long now = SystemClock.elapsedRealtime();
            long deadline = timeoutMs + now;
            // The deadline overflowed, so wait without a timeout.
            if (deadline < now) {
                await();
            } else {
                while (!this.opened && now < deadline) {
                    try {
                        wait(deadline - now);
                    } catch (InterruptedException unused) {
                        interrupted = true;
                    }
                    now = SystemClock.elapsedRealtime();
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return this.opened;
    }
}
