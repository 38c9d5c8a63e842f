/*
 * Immutable Parcelable response holding a page of listing rows in a DataHolder, a flag saying
 * whether more rows follow, and a version code. OnListEntriesResponseCreator writes it through
 * writeToParcel, passing the flags on, and reads it back as CREATOR.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import unnamed.OnListEntriesResponseCreator;

/**
 * Parcelable record that OnListEntriesResponseCreator writes and reads.
 */
public final class OnListEntriesResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnListEntriesResponse> CREATOR = new OnListEntriesResponseCreator();

    public final int versionCode;
    public final DataHolder dataHolder;
    /**
     * The flag is carried as given; this class does not check it against the number of rows.
     */
    public final boolean hasMore;

    public OnListEntriesResponse(int version, DataHolder dataHolder, boolean hasMore) {
        this.versionCode = version;
        this.dataHolder = dataHolder;
        this.hasMore = hasMore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OnListEntriesResponseCreator.writeOnListEntriesResponse(this, parcel, flags);
    }
}
