/*
 * Function object that builds a new PermitSegment from a numeric id and the previous segment, and
 * is referenced as SemaphoreSegments.createSegment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends CallableRef implements TwoArgFunction {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The id comes in as a boxed Number and is widened to long; the new segment starts with a
        // count of 0.
        long longValue = ((Number) o).longValue();
        PermitSegment previous = (PermitSegment) o2;
        int limit = SemaphoreSegments.LIMIT;
        return new PermitSegment(longValue, previous, 0);
    }

    public SemaphoreSegmentFactory(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
}
