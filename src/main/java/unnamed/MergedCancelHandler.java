/*
 * Packs two cancellation behaviours into one class, chosen by an integer kind. Kind 0 forwards the
 * cancellation cause to a ThrowableHandler, and every other kind disposes a DisposeHandle and
 * ignores the cause.
 */
package unnamed;

/**
 * Cancellation handler that either invokes a user-supplied callback or disposes a handle.
 */
public final class MergedCancelHandler implements CancellationHook {
    public final Object $handle;
    public final int $kind;

    public MergedCancelHandler(int kind, Object handle) {
        this.$kind = kind;
        this.$handle = handle;
    }

    @Override
    public final void onCancel(Throwable cause) {
        int kind = this.$kind;
        Object handle = this.$handle;
        // The handle is cast according to kind, so the constructor caller must pair kind 0 with a
        // ThrowableHandler and any other kind with a DisposeHandle, or a ClassCastException
        // follows.
        switch (kind) {
            case 0:
                ((ThrowableHandler) handle).handle(cause);
                return;
            default:
                ((DisposeHandle) handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        int kind = this.$kind;
        Object handle = this.$handle;
        switch (kind) {
            case 0:
                // Shows only the handler's class name and this object's hex address, not the
                // handler's own text.
                StringBuilder sb2 = new StringBuilder("CancelHandler.UserSupplied[");
                sb2.append(handle.getClass().getSimpleName());
                sb2.append("@");
                sb2.append(DebugStrings.hexAddress(this));
                sb2.append("]");
                return sb2.toString();
            default:
                sb = new StringBuilder("DisposeOnCancel[");
                sb.append((DisposeHandle) handle);
                sb.append(']');
                return sb.toString();
        }
    }
}
