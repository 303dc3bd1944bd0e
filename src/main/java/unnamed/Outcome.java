/*
 * Pairs a cancelled flag with an optional failure. The two shared instances, for a plain result
 * and a cancelled one, are created only when FutureSupport.lightweight is false and stay null
 * otherwise.
 */
package unnamed;

public final class Outcome {
    public static Outcome notCancelled;
    public static Outcome cancelledOutcome;
    public final boolean cancelled;
    public final Throwable failure;

    static {
        if (FutureSupport.lightweight) {
            notCancelled = null;
            cancelledOutcome = null;
        } else {
            notCancelled = new Outcome(null, false);
            cancelledOutcome = new Outcome(null, true);
        }
    }

    public Outcome(Throwable e, boolean cancelled) {
        this.cancelled = cancelled;
        this.failure = e;
    }
}
