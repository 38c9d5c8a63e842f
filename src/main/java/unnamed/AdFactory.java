package unnamed;

/**
 * The one shared factory that ad views and interstitials hold.
 */
public final class AdFactory {
    private static final AdFactory INSTANCE = new AdFactory();

    private AdFactory() {
    }

    public static AdFactory getInstance() {
        return INSTANCE;
    }
}
