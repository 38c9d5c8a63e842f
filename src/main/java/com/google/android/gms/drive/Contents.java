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

    public final int a_3;
    public final ParcelFileDescriptor a_4;
    public final int b_3;
    public final int c_4;
    public final DriveId a_6;

    public Contents(int version, ParcelFileDescriptor parcelFileDescriptor, int mode, int requestId, DriveId driveId) {
        this.a_3 = version;
        this.a_4 = parcelFileDescriptor;
        this.b_3 = mode;
        this.c_4 = requestId;
        this.a_6 = driveId;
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
