/*
 * Drains queued packed points into the animation at a rate that grows with the backlog. Each
 * drained point is fed into a running centroid and added to the inherited point list.
 */
package unnamed;

public final class GradientQueueAnimation extends QueueAnimation {
    public float accumulator;
    public final ArrayQueue pending = new ArrayQueue(512);
    public final Centroid accumulatedColor = new Centroid(3);

    public GradientQueueAnimation(long startTime, long endTime, GradientPalette palette, int packedPoint) {
        super(startTime, endTime, palette, packedPoint);
        palette.getClass();
        // A packed int holds two 16-bit fields, and each is decoded as (field - 4000) / 50. For
        // example, a high field of 4050 gives 1.0.
        this.accumulatedColor.set(((packedPoint >>> 16) - 4000) / 50.0F, ((0xffff & packedPoint) - 4000) / 50.0F, 0);
    }

    public final boolean advance(long elapsed) {
        ArrayQueue queue = this.pending;
        if (!queue.isEmpty()) {
            int size = queue.size;
            // The rate is max(size / 96, 0.06) points per elapsed unit, and the fractional part
            // carries over in accumulator. For example, 192 queued points with elapsed 16 add 32,
            // so 32 points are drained.
            this.accumulator = (Math.max(size / 96.0f, 0.06f) * elapsed) + this.accumulator;
            int min = Math.min((int) this.accumulator, size);
            if (min != 0) {
                this.accumulator -= (float) min;
                for (int index = 0; index < min; index++) {
                    int packed = ((QueuedPoint) queue.removeFirst()).packed;
                    Centroid centroid = this.accumulatedColor;
                    centroid.set(((packed >>> 16) - 4000) / 50.0F, ((0xffff & packed) - 4000) / 50.0F, centroid.count + 1);
                    points.add(packed);
                }
                return true;
            }
        }
        return false;
    }
}
