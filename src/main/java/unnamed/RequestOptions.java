package unnamed;

/**
 * Options of an ad request, created by AdView and InterstitialAd.
 */
public final class RequestOptions {
}
