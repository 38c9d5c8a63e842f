package com.google.android.gms.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdSize;
import unnamed.AdSizeParcelCreator;

/**
 * Ad size parcel: the size in dp and in pixels, and any nested sizes.
 */
public final class ak implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ak> CREATOR = new AdSizeParcelCreator();

    public final int a;
    public final String a_3;
    public final int b;
    public final int c;
    public final boolean a_4;
    public final int d;
    public final int e;
    public final ak[] a_6;

    public ak(int versionCode, String name, int width, int height, boolean fluid, int widthPixels, int heightPixels, ak[] sizes) {
        this.a = versionCode;
        this.a_3 = name;
        this.b = width;
        this.c = height;
        this.a_4 = fluid;
        this.d = widthPixels;
        this.e = heightPixels;
        this.a_6 = sizes;
    }

    /**
     * The pixel sizes are the AdSize's dp sizes at the context's display density.
     */
    public ak(Context context, AdSize adSize) {
        this(1, adSize.name, adSize.width, adSize.height, false, toPixels(context, adSize.width), toPixels(context, adSize.height), null);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AdSizeParcelCreator.writeAdSizeToParcel(this, parcel, flags);
    }
}
