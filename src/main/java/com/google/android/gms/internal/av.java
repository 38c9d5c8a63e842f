package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdRequestParcelCreator2;

/**
 * Ad request parcel. The fields follow the field ids 1 to 15 of AdRequestParcelCreator2.
 */
public final class av implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<av> CREATOR = new AdRequestParcelCreator2();

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final int i;
    public final String a_3;
    public final int j;
    public final String b_3;
    public final int k;
    public final int l;
    public final String c_4;

    public av(int versionCode, int requestType, int adTimeout, int networkTypes, int locationInfo, int keywordCount, int genderCode, int adFormat, int adPlacement, String contentUrl, int tagForChild, String requestAgent, int refreshRate, int flags, String publisherId) {
        this.a = versionCode;
        this.b = requestType;
        this.c = adTimeout;
        this.d = networkTypes;
        this.e = locationInfo;
        this.f = keywordCount;
        this.g = genderCode;
        this.h = adFormat;
        this.i = adPlacement;
        this.a_3 = contentUrl;
        this.j = tagForChild;
        this.b_3 = requestAgent;
        this.k = refreshRate;
        this.l = flags;
        this.c_4 = publisherId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AdRequestParcelCreator2.writeAdRequestToParcel(this, parcel);
    }
}
