/*
 * Immutable Parcelable record of a resource id string, a volume id, a sequence number and a
 * version code. DriveIdCreator owns the format in both directions: its static writer serves
 * writeToParcel, and an instance of it serves as CREATOR.
 */
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DriveIdCreator;

/**
 * Parcelable record that DriveIdCreator writes and reads.
 */
public final class DriveId implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DriveId> CREATOR = new DriveIdCreator();

    public final int versionCode;
    public final String resourceId;
    public final long volumeId;
    public final long sequenceNumber;

    public DriveId(int version, String resourceId, long volumeId, long sequenceNumber) {
        this.versionCode = version;
        this.resourceId = resourceId;
        this.volumeId = volumeId;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is not forwarded, because the writer takes only the record and the
        // parcel.
        DriveIdCreator.writeDriveId(this, parcel);
    }
}
