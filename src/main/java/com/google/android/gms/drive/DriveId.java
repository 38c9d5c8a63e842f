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

    public final int a;
    public final String a_3;
    public final long a_4;
    public final long b_3;

    public DriveId(int version, String resourceId, long volumeId, long sequenceNumber) {
        this.a = version;
        this.a_3 = resourceId;
        this.a_4 = volumeId;
        this.b_3 = sequenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DriveIdCreator.writeDriveId(this, parcel);
    }
}
