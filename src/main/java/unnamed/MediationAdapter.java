package unnamed;

/**
 * A mediation adapter, typed by its additional and server parameters.
 */
public interface MediationAdapter<A extends AdditionalParameters, S extends ServerParameters> {
}
