package unnamed;

/**
 * Listener of a mediated ad. It takes app events.
 */
public interface MediationListener extends AppEventListener {
}
