/*
 * Carries a listing's rows across a Parcel as a typed array of Bundles. writeToParcel writes the
 * array and CREATOR reads it back, so the two must keep the same order and type.
 */
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rows of a listing, each row a Bundle of values under column names.
 */
public final class DataHolder implements Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            // Reads the array that writeToParcel writes. A null rows array comes back as null, not
            // as an empty array.
            return new DataHolder(parcel.createTypedArray(Bundle.CREATOR));
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final Bundle[] rows;

    public DataHolder(Bundle[] rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(this.rows, flags);
    }
}
