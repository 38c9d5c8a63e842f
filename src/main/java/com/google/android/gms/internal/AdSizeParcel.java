/*
 * Describes an ad slot's size: a name, a width and height in dp, the matching pixel sizes, a fluid
 * flag and an optional array of nested sizes. The AdSize constructor fills in version 1, fluid
 * false and no nested sizes, and derives the pixel sizes from the display density.
 * AdSizeParcelCreator reads and writes the parcel.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdSize;
import unnamed.AdSizeParcelCreator;

/**
 * Ad size parcel: the size in dp and in pixels, and any nested sizes.
 */
public final class AdSizeParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new AdSizeParcelCreator();

    public final int versionCode;
    public final String name;
    public final int width;
    public final int height;
    public final boolean fluid;
    public final int widthPixels;
    public final int heightPixels;
    /**
     * This is null when the parcel is built from an AdSize.
     */
    public final AdSizeParcel[] adSizes;

    public AdSizeParcel(int versionCode, String name, int width, int height, boolean fluid, int widthPixels, int heightPixels, AdSizeParcel[] adSizes) {
        this.versionCode = versionCode;
        this.name = name;
        this.width = width;
        this.height = height;
        this.fluid = fluid;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.adSizes = adSizes;
    }

    /**
     * The pixel sizes are the AdSize's dp sizes at the context's display density.
     */
    public AdSizeParcel(Context context, AdSize adSize) {
        this(1, adSize.name, adSize.width, adSize.height, false, toPixels(context, adSize.width), toPixels(context, adSize.height), null);
    }

    private static int toPixels(Context context, int dp) {
        // At density 2.0, BANNER's 320 by 50 dp becomes 640 by 100 px. At 1.5, 33 dp gives 49.5,
        // which Math.round takes up to 50.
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
