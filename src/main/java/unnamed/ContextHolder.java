/*
 * Carries a session state alongside the session options that are passed to the BaseResult
 * constructor.
 */
package unnamed;

public final class ContextHolder extends BaseResult {
    public final SessionState session;

    public ContextHolder(final SessionState session, final SessionOptions sessionOptions) {
        super(sessionOptions);
        this.session = session;
    }
}
