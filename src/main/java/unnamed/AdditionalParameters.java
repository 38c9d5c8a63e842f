/*
 * Empty type that bounds a mediation adapter's additional parameters.
 */
package unnamed;

public interface AdditionalParameters {
}
