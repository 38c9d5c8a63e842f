/*
 * Immutable Parcelable record that names a DriveId and an int of change flags, with a version
 * code. writeToParcel delegates to ChangeEventCreator's static writer, and a ChangeEventCreator
 * instance reads the record back as CREATOR.
 */
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.ChangeEventCreator;

/**
 * Parcelable record that ChangeEventCreator writes and reads.
 */
public final class ChangeEvent implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ChangeEvent> CREATOR = new ChangeEventCreator();

    public final int versionCode;
    public final DriveId driveId;
    /**
     * This is a value carried in the record. It is unrelated to the Parcel flags that
     * writeToParcel receives.
     */
    public final int changeFlags;

    public ChangeEvent(int version, DriveId driveId, int changeFlags) {
        this.versionCode = version;
        this.driveId = driveId;
        this.changeFlags = changeFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ChangeEventCreator.writeChangeEvent(this, parcel, flags);
    }
}
