/*
 * Node in a linked list of waiting threads; the no-argument constructor records the current
 * thread, while the int constructor builds the empty SENTINEL.
 */
package unnamed;

public final class WaitNode {
   public static final WaitNode SENTINEL = new WaitNode(0);

   public volatile WaitNode next;
   public volatile Thread thread;

   public WaitNode(int dummy) {
   }

   public WaitNode() {
      Thread thread = Thread.currentThread();
      FutureState.ATOMIC_HELPER.putThread(this, thread);
   }
}
