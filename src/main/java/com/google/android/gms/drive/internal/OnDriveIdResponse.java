/*
 * Immutable Parcelable response carrying a single DriveId and a version code.
 * OnDriveIdResponseCreator writes it through writeToParcel, passing the flags on, and reads it
 * back as CREATOR.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.OnDriveIdResponseCreator;

/**
 * Parcelable record that OnDriveIdResponseCreator writes and reads.
 */
public final class OnDriveIdResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnDriveIdResponse> CREATOR = new OnDriveIdResponseCreator();

    public final int versionCode;
    public final DriveId driveId;

    public OnDriveIdResponse(int version, DriveId driveId) {
        this.versionCode = version;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OnDriveIdResponseCreator.writeOnDriveIdResponse(this, parcel, flags);
    }
}
