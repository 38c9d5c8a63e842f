package unnamed;

/**
 * Handed in by the library's caller: gives the live ad manager.
 */
public interface AdListener {
    public AdManager getAdManager();
}
