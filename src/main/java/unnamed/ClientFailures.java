/*
 * Holds one shared pf0 value pairing of0.INTERNAL_ERROR with the message "Client failure".
 */
package unnamed;

public abstract class ClientFailures {
   public static final pf0 clientFailureResult = new pf0(of0.INTERNAL_ERROR, "Client failure");
}
