/*
 * Sends log messages asynchronously by launching a coroutine-style block on the stored scope; the
 * block receives this logger with its sink, clock and dispatcher.
 */
package unnamed;

public final class ScopedLogger {
    public final Scope scope;
    public final LogSink logger;
    public final TimeProvider clock;
    public final TaskDispatcher dispatcher;

    public ScopedLogger(final Scope scope, final LogSink logger, final TimeProvider clock, final TaskDispatcher dispatcher) {
        this.scope = scope;
        this.logger = logger;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns right after the launch, so the message is written later and not on the caller's
     * thread of control.
     */
    public final void log(final String message) {
        LogBlock block = new LogBlock(this, message, null, 14);
        Launcher.launch(this.scope, null, null, block, 3);
    }
}
