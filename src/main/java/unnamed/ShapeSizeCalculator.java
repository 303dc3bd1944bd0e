/*
 * Counts the size of the content skipped while a slot-table reader moves forward to a target
 * anchor, and writes the count into a CountResult parameter. The first pass counts what lies
 * between the nearest node ancestor and the current group. The second pass walks on to the target.
 */
package unnamed;

public final class ShapeSizeCalculator extends SizeCalculatorBase {
    public static final ShapeSizeCalculator DEFAULT = new ShapeSizeCalculator(0, 2, 1);

    @Override
    public final void accumulateWidth(final ParamsHolder paramsHolder, final RangeSink rangeSink, final RangeList rangeList, final Bounds bounds, final Spec spec) {
        final CountResult result = (CountResult) paramsHolder.param(0);
        final int target = rangeList.anchorIndex((Size) paramsHolder.param(1));
        // The reader must still be before the target; otherwise a failed check is reported, but
        // the method keeps going.
        if (rangeList.currentGroup >= target) {
            Logger2.report("Check failed");
        }
        Layout.positionAt(rangeList, rangeSink, target);
        int current = rangeList.currentGroup;
        int parent;
        // Climbs parents until it reaches a group flagged as a node, or -1 at the root.
        for (parent = rangeList.parent; parent >= 0 && !rangeList.isNode(parent); parent = rangeList.parentOf(rangeList.groups, parent)) {}
        int index = parent + 1;
        int count = 0;
        // Groups that enclose the current one are entered, and entering a node resets the count.
        // Sibling groups add 1 if they are nodes, or else the masked count in the second word of
        // their five-int record.
        while (index < current) {
            if (rangeList.inGroup(current, index)) {
                if (rangeList.isNode(index)) {
                    count = 0;
                }
                index++;
                continue;
            }
            count += rangeList.isNode(index) ? 1 : rangeList.groups[rangeList.groupIndex(index) * 5 + 1] & 0x3ffffff;
            index += rangeList.groupSize(index);
        }
        int position;
        while (true) {
            position = rangeList.currentGroup;
            if (position >= target) {
                break;
            }
            // Enclosing groups of the target are started. Any whose record has the flag bit set
            // pushes its node down into the sink and restarts the count, while other groups are
            // skipped whole.
            if (rangeList.inGroup(target, position)) {
                int group = rangeList.currentGroup;
                if (group < rangeList.groupLimit && (rangeList.groups[rangeList.groupIndex(group) * 5 + 1] & 0x40000000) != 0) {
                    rangeSink.down(rangeList.nodeAt(rangeList.currentGroup));
                    count = 0;
                }
                rangeList.startGroup();
                continue;
            }
            count += rangeList.skipGroup();
        }
        if (position != target) {
            Logger2.report("Check failed");
        }
        result.value = count;
    }

    public ShapeSizeCalculator(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
