/*
 * Empty marker type; the test uses its class as a key for mediation extras.
 */
package unnamed;

public interface MediationExtras {
}
