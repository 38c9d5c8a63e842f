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

    public final int a;
    public final DataHolder a_3;
    public final boolean a_4;

    public OnListEntriesResponse(int version, DataHolder dataHolder, boolean hasMore) {
        this.a = version;
        this.a_3 = dataHolder;
        this.a_4 = hasMore;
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
