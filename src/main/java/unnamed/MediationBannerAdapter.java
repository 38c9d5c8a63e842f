/*
 * Deprecated mediation adapter that also provides a banner View and a destroy call.
 */
package unnamed;

import android.view.View;

@Deprecated
public interface MediationBannerAdapter<ADDITIONAL_PARAMETERS extends AdditionalParameters, SERVER_PARAMETERS extends ServerParameters>
extends MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    public View getBannerView();

    public void destroy();
}
