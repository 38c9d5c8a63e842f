/*
 * Immutable record of an ad request's fifteen values, one field per field id, carried across a
 * Parcel by AdRequestParcelCreator2. writeToParcel passes only the record and the parcel to the
 * static writer, and CREATOR reads the same layout back.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdRequestParcelCreator2;

/**
 * Ad request parcel. The fields follow the field ids 1 to 15 of AdRequestParcelCreator2.
 */
public final class AdRequestParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator2();

    public final int versionCode;
    public final int requestType;
    public final int adTimeout;
    public final int networkTypes;
    public final int locationInfo;
    public final int keywordCount;
    public final int genderCode;
    public final int adFormat;
    public final int adPlacement;
    public final String contentUrl;
    public final int tagForChild;
    public final String requestAgent;
    public final int refreshRate;
    /**
     * This field is unrelated to the writeToParcel parameter of the same name. Inside that method
     * the parameter shadows it.
     */
    public final int flags;
    public final String publisherId;

    /**
     * Arguments follow the field order, and most of them are ints. Swapping two of them compiles
     * without error and stores values in the wrong fields.
     */
    public AdRequestParcel(int versionCode, int requestType, int adTimeout, int networkTypes, int locationInfo, int keywordCount, int genderCode, int adFormat, int adPlacement, String contentUrl, int tagForChild, String requestAgent, int refreshRate, int flags, String publisherId) {
        this.versionCode = versionCode;
        this.requestType = requestType;
        this.adTimeout = adTimeout;
        this.networkTypes = networkTypes;
        this.locationInfo = locationInfo;
        this.keywordCount = keywordCount;
        this.genderCode = genderCode;
        this.adFormat = adFormat;
        this.adPlacement = adPlacement;
        this.contentUrl = contentUrl;
        this.tagForChild = tagForChild;
        this.requestAgent = requestAgent;
        this.refreshRate = refreshRate;
        this.flags = flags;
        this.publisherId = publisherId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags parameter is not forwarded to the writer.
        AdRequestParcelCreator2.writeAdRequestToParcel(this, parcel);
    }
}
