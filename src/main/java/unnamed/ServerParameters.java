/*
 * Empty type that bounds a mediation adapter's server parameters.
 */
package unnamed;

public interface ServerParameters {
}
