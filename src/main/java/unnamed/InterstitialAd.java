/*
 * Holds the settings of an interstitial ad: its context, factory, ad unit id, listeners and
 * request options. The public constructor uses the shared AdFactory instance, and
 * ensureAdUnitIdSet lets callers fail early while no ad unit id has been assigned.
 */
package unnamed;

import android.content.Context;

public final class InterstitialAd {
    public final AdFactory adFactory;
    public AdListener adListener;
    public String adUnitId;
    public AppEventHandler appEventListener;
    public final Context context;
    public final RequestOptions requestOptions;
    public MediationListener mediationListener;
    public VideoListener videoListener;

    {
        // The instance initializer runs before the constructor body, so every instance gets its
        // own RequestOptions.
        this.requestOptions = new RequestOptions();
    }

    public InterstitialAd(Context context) {
        this(context, AdFactory.getInstance());
    }

    private InterstitialAd(Context context, AdFactory adFactory) {
        this.context = context;
        this.adFactory = adFactory;
    }

    /**
     * Throws while adUnitId is null. methodName only fills the message, for example "... before
     * show is called."
     */
    public final void ensureAdUnitIdSet(String methodName) {
        if (this.adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + methodName + " is called.");
        }
    }
}
