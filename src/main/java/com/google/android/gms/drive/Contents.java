/*
 * Immutable Parcelable record that pairs a ParcelFileDescriptor with a mode, a request id and a
 * DriveId, plus a version code. ContentsCreator owns the wire format in both directions:
 * writeToParcel passes the record and flags to its static writer, and CREATOR is a ContentsCreator
 * instance that reads the record back.
 */
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.ContentsCreator;

/**
 * Parcelable record that ContentsCreator writes and reads.
 */
public final class Contents implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Contents> CREATOR = new ContentsCreator();

    public final int versionCode;
    public final ParcelFileDescriptor parcelFileDescriptor;
    public final int mode;
    public final int requestId;
    public final DriveId driveId;

    public Contents(int version, ParcelFileDescriptor parcelFileDescriptor, int mode, int requestId, DriveId driveId) {
        this.versionCode = version;
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.mode = mode;
        this.requestId = requestId;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ContentsCreator.writeContents(this, parcel, flags);
    }
}
