/*
 * Holds the settings of one ad request: targeting data, extras keyed by mediation or network
 * class, the request agent, flags and the set of test device ids. A Builder collects the values in
 * mutable fields, and the constructor copies them into final fields, wrapping the collections in
 * unmodifiable views. Getters expose those values, and isTestDevice compares a hash of the current
 * device id against the collected set.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AdRequestParams {
    /**
     * Computed once at class load with AdUtil.hashDeviceId, the same helper that isTestDevice
     * applies to the device of a Context.
     */
    public static final String EMULATOR_DEVICE_ID = AdUtil.hashDeviceId("emulator");
    private final Date birthday;
    private final String contentUrl;
    private final int gender;
    private final Set<String> keywords;
    private final Location location;
    private final boolean manualImpressionsEnabled;
    private final Map<Class<? extends MediationExtras>, Bundle> mediationExtras;
    private final Map<Class<? extends NetworkExtras>, NetworkExtras> customExtras;
    private final String requestAgent;
    private final PublisherInfo publisherId;
    private final int tagForChildDirectedTreatment;
    private final Set<String> testDevices;

    public AdRequestParams(Builder builder) {
        this.birthday = builder.birthday;
        this.contentUrl = builder.contentUrl;
        this.gender = builder.gender;
        // Collections.unmodifiableSet and unmodifiableMap wrap the builder's collections without
        // copying them, so later changes made through the builder still show in these fields,
        // while callers of the getters cannot change them.
        this.keywords = Collections.unmodifiableSet(builder.keywords);
        this.location = builder.location;
        this.manualImpressionsEnabled = builder.manualImpressionsEnabled;
        this.mediationExtras = Collections.unmodifiableMap(builder.mediationExtras);
        this.customExtras = Collections.unmodifiableMap(builder.customExtras);
        this.requestAgent = builder.requestAgent;
        this.publisherId = null;
        this.tagForChildDirectedTreatment = builder.tagForChildDirectedTreatment;
        this.testDevices = Collections.unmodifiableSet(builder.testDevices);
    }

    public final int getGender() {
        return this.gender;
    }

    public final Location getLocation() {
        return this.location;
    }

    /**
     * Returns null when no Bundle was stored for extrasClass.
     */
    public final Bundle getMediationExtras(Class<? extends MediationExtras> extrasClass) {
        return this.mediationExtras.get(extrasClass);
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    public final Date getBirthday() {
        return this.birthday;
    }

    public final Map<Class<? extends NetworkExtras>, NetworkExtras> getCustomExtras() {
        return this.customExtras;
    }

    public final Set<String> getKeywords() {
        return this.keywords;
    }

    public final PublisherInfo getPublisherId() {
        return this.publisherId;
    }

    public final boolean isManualImpressionsEnabled() {
        return this.manualImpressionsEnabled;
    }

    /**
     * Tests membership on hashed ids, so testDevices must hold values in the form that
     * AdUtil.hashDeviceId produces.
     */
    public final boolean isTestDevice(Context context) {
        return this.testDevices.contains(AdUtil.hashDeviceId(context));
    }

    public final int getTagForChildDirectedTreatment() {
        return this.tagForChildDirectedTreatment;
    }

    public final String getRequestAgent() {
        return this.requestAgent;
    }

    public final Map<Class<? extends MediationExtras>, Bundle> getMediationExtras() {
        return this.mediationExtras;
    }

    /**
     * Nothing here validates the fields. gender and tagForChildDirectedTreatment start at -1, and
     * the other fields start at null, false or empty collections.
     */
    public static final class Builder {
        Location location;
        String contentUrl;
        public Date birthday;
        String requestAgent;
        public final HashSet<String> keywords = new HashSet<>();
        public final HashMap<Class<? extends MediationExtras>, Bundle> mediationExtras = new HashMap<>();
        final HashMap<Class<? extends NetworkExtras>, NetworkExtras> customExtras = new HashMap<>();
        public final HashSet<String> testDevices = new HashSet<>();
        public int gender = -1;
        boolean manualImpressionsEnabled = false;
        public int tagForChildDirectedTreatment = -1;
    }

}
