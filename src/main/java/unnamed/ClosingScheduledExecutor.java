/*
 * Scheduled thread pool that can be closed like a resource: close shuts it down and blocks until
 * every task has finished, waiting in one-day rounds. An interrupt during the wait triggers
 * shutdownNow once and the wait goes on, and the thread's interrupt flag is set again before close
 * returns.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ClosingScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();
            if (!terminated) {
                this.shutdown();
                boolean interrupted = false;

                while(!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt cancels running tasks; later ones just repeat
                        // the wait.
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

            }
        }
    }

    public ClosingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
