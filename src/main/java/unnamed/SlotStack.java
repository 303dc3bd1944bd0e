package unnamed;

public final class SlotStack {
    public int count;
    public final NodeApplier owner;
    public final Object[] values;
    public final SlotNode[] nodes;

    /**
     * values and nodes are parallel arrays of fixed size. Pushing past size throws
     * ArrayIndexOutOfBoundsException.
     */
    public SlotStack(int size, NodeApplier owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.nodes = new SlotNode[size];
    }

    public final void flushReverse(NodeApplier applier) {
        SlotNode[] cast = this.nodes;
        // Walks the pushed slots from last to first. A slot that was never pushed
        // holds a null node and is not visited.
        for (int j = this.count - 1; j >= 0; j--) {
            SlotNode masked = cast[j];
            masked.getClass();
            Object modifier = values[j];
            masked.restore(modifier);
        }
    }

    public final void push(SlotNode modifier, Object obj) {
        Object[] node = values;
        int index = this.count;
        node[index] = obj;
        this.count = index + 1;
        modifier.getClass();
        nodes[index] = modifier;
    }
}
