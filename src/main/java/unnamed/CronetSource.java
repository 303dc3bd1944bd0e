/*
 * Presents a Cronet UrlRequest's response body as a pull-based source. Each read asks the request
 * to fill a direct buffer, then waits up to the call state's timeoutMillis for one callback result
 * on the shared queue. The call state also holds the canceled and finished flags and the request.
 * A data result is copied to the sink, and an end result returns -1. An error result raises an
 * IOException, and a timeout cancels the request before throwing.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.chromium.net.UrlRequest;

public final class CronetSource implements ReadableSource {
    public volatile boolean closed;
    public final CronetCallState state;
    public ByteBuffer buffer;

    public CronetSource(CronetCallState state) {
        this.state = state;
        // The buffer is direct because Cronet's UrlRequest.read accepts only direct ByteBuffers;
        // 32768 bytes caps a single read.
        this.buffer = ByteBuffer.allocateDirect(32768);
    }

    @Override
    public final long read(IoBuffer sink, long byteCount) {
        try {
            // The checks run in a fixed order: cancellation takes precedence over close, and close
            // over end of stream.
            if (this.state.canceled.get()) {
                Failures.fail("The request was canceled!");
                return 0L;
            } else if (this.closed) {
                StateChecks.failState("closed");
                return 0L;
            } else if (this.state.finished.get()) {
                // After the end of the stream, reads return -1 without touching the request or the
                // buffer, which a terminal result set to null.
                return -1L;
            } else {
                ByteBuffer buf = this.buffer;
                buf.getClass();
                // Example: a byteCount of 1000 against a limit of 32768 cuts the limit to 1000, so
                // Cronet writes at most 1000 bytes.
                if (byteCount < (long) buf.limit()) {
                    ((Buffer) buf).limit((int) byteCount);
                }

                UrlRequest request = this.state.request;
                if (request == null) {
                    Checks.throwUninitialized("request");
                    throw null;
                }
                // UrlRequest.read returns at once, and the outcome arrives later through the queue
                // the callback side fills.
                request.read(buf);

                CallbackResult result;
                try {
                    CronetCallState callState = this.state;
                    // A null from poll means no callback arrived within timeoutMillis.
                    result = (CallbackResult) callState.queue.poll(callState.timeoutMillis, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and the read is then handled like a timeout:
                    // the request is canceled and CronetTimeoutException is thrown.
                    Thread.currentThread().interrupt();
                    result = null;
                }

                if (result == null) {
                    UrlRequest pending = this.state.request;
                    if (pending == null) {
                        Checks.throwUninitialized("request");
                        throw null;
                    }
                    pending.cancel();
                    throw new CronetTimeoutException();
                } else {
                    long bytesRead = -1L;
                    // Ordinal 0 carries data, 1 marks the end of the body, 2 an error with a
                    // message, and 3 a cancellation.
                    switch (result.kind.ordinal()) {
                        case 0: {
                            // flip turns the bytes Cronet wrote into the readable range, so 500
                            // bytes written leave position 0 and limit 500; clear then resets it
                            // for the next read.
                            ByteBuffer bb = result.buffer;
                            bb.getClass();
                            ((Buffer) bb).flip();
                            int written = sink.write(bb);
                            ((Buffer) bb).clear();
                            bytesRead = written;
                            break;
                        }

                        case 1: {
                            // Setting finished makes later reads return -1 and stops close from
                            // canceling a completed request.
                            this.state.finished.set(true);
                            this.buffer = null;
                            break;
                        }

                        case 2: {
                            this.state.finished.set(true);
                            this.buffer = null;
                            throw new IOException(result.message);
                        }

                        case 3: {
                            this.buffer = null;
                            Failures.fail("The request was canceled!");
                            return 0L;
                        }

                        default:
                            Failures.throwUnexpected();
                            return 0L;
                    }

                    return bytesRead;
                }
            }
        } catch (Throwable t) {
            // Lets the IOException from an error result, a checked exception that read does not
            // declare, reach the caller unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        // The closed flag makes a repeated close do nothing.
        if (!this.closed) {
            this.closed = true;
            if (!this.state.finished.get()) {
                UrlRequest request = this.state.request;
                if (request == null) {
                    Checks.throwUninitialized("request");
                    throw null;
                }
                request.cancel();
            }
        }
    }

    @Override
    public final IoTimeout timeout() {
        // Waiting is bounded by the call state's timeoutMillis in read instead of by this timeout
        // object.
        return IoTimeout.NONE;
    }

    // Rethrows checked exceptions that the interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
