/*
 * Holds the configuration of a banner ad tied to a ViewGroup: its sizes, ad unit id, listeners and
 * request options. When XML attributes are given, the constructor reads the sizes and unit id from
 * them and draws either an error or an edit-mode label into the container. getAdSize then reports
 * the size, asking the ad manager first.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.gms.internal.AdAttributes;
import com.google.android.gms.internal.AdSizeParcel;

public final class AdView {
    public final AdFactory adFactory;
    public AdListener adListener;
    public AdSize[] adSizes;
    public String adUnitId;
    public AppEventHandler appEventListener;
    public ViewGroup container;
    public final RequestOptions requestOptions;
    public MediationListener mediationListener;
    public VideoListener videoListener;

    {
        this.requestOptions = new RequestOptions();
    }

    public AdView(ViewGroup viewGroup) {
        // Without attributes, adSizes and adUnitId stay null until they are set through their
        // fields.
        this(viewGroup, null, false, AdFactory.getInstance());
    }

    public AdView(ViewGroup viewGroup, AttributeSet attributeSet, boolean flag) {
        this(viewGroup, attributeSet, flag, AdFactory.getInstance());
    }

    private AdView(ViewGroup viewGroup, AttributeSet attributeSet, boolean flag, AdFactory adFactory) {
        this.container = viewGroup;
        this.adFactory = adFactory;
        if (attributeSet != null) {
            Context context = viewGroup.getContext();
            try {
                AdAttributes attributes = new AdAttributes(context, attributeSet);
                this.adSizes = attributes.getAdSizes(flag);
                this.adUnitId = attributes.getAdUnitId();
            }
            catch (IllegalArgumentException illegalArgumentException) {
                // Bad attribute values show an error in the container at banner size, and the
                // early return skips the edit-mode label. Any field not yet assigned stays null.
                AdUtil.showError(viewGroup, new AdSizeParcel(context, AdSize.BANNER), illegalArgumentException.getMessage(), illegalArgumentException.getMessage());
                return;
            }
            if (viewGroup.isInEditMode()) {
                AdUtil.showLabel(viewGroup, new AdSizeParcel(context, this.adSizes[0]), "Ads by Google");
            }
        }
    }

    public final AdSize getAdSize() {
        try {
            // The live manager's size wins, even when it is null. After a RemoteException, the
            // method falls back to the first configured size, or to null when none is set.
            if (this.adListener != null) {
                return this.adListener.getAdManager().getAdSize();
            }
        }
        catch (RemoteException remoteException) {
            AdLog.error("Failed to get the current AdSize.", remoteException);
        }
        if (this.adSizes != null) {
            return this.adSizes[0];
        }
        return null;
    }
}
