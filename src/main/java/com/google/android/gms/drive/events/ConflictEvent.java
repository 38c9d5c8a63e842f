/*
 * Immutable Parcelable record holding the DriveId of a conflict and a version code.
 * ConflictEventCreator writes it through writeToParcel, passing the flags on, and reads it back as
 * CREATOR.
 */
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.ConflictEventCreator;

/**
 * Parcelable record that ConflictEventCreator writes and reads.
 */
public final class ConflictEvent implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConflictEvent> CREATOR = new ConflictEventCreator();

    public final int versionCode;
    public final DriveId driveId;

    public ConflictEvent(int version, DriveId driveId) {
        this.versionCode = version;
        this.driveId = driveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ConflictEventCreator.writeConflictEvent(this, parcel, flags);
    }
}
