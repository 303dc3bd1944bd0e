/*
 * Describes an easing through a duration and the value and velocity at a given time for three
 * float inputs; asSpec wraps this object in an adapter and ignores the converter.
 */
package unnamed;

public interface VectorizedEasing extends SpecSource {

    @Override
    default VectorizedSpec asSpec(TypeConverter converter) {
        return new EasingSpecAdapter(this);
    }

    long durationOf(float f, float f2, float f3);

    // value reached once the whole duration has passed
    default float interpolate(float f, float f2, float f3) {
        return valueAt(durationOf(f, f2, f3), f, f2, f3);
    }

    float valueAt(long j, float f, float f2, float f3);

    float velocityAt(long j, float f, float f2, float f3);
}
