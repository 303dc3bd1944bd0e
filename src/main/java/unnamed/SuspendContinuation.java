/*
 * Holds the locals of a suspended TextReading.readTo call across a suspension and resumes that
 * call.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public boolean done;

    public SourceChannel source;

    public long size;

    public int flags;

    public long offset;

    public boolean first;

    public TextDecoder decoder;

    public long limit;

    public Appendable output;

    public ReadState state;

    public Object result;

    public long startTime;
    public long endTime;

    public SuspendContinuation(ContinuationBase continuationBase) {
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags, then re-enters readTo with nulls and zeros for every
        // argument except this object, so its state travels through these fields.
        this.flags |= Integer.MIN_VALUE;
        return TextReading.readTo(null, null, 0L, false, false, this);
    }
}
