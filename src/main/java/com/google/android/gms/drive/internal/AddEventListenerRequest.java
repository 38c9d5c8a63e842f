/*
 * Immutable Parcelable request that ties a DriveId and an event type to a PendingIntent, with a
 * version code. AddEventListenerRequestCreator owns the format: writeToParcel passes the record
 * and flags to its static writer, and CREATOR is an instance of it. The constructor checks none of
 * its arguments, so null values are stored as given.
 */
package com.google.android.gms.drive.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import unnamed.AddEventListenerRequestCreator;

/**
 * Parcelable record that AddEventListenerRequestCreator writes and reads.
 */
public final class AddEventListenerRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AddEventListenerRequest> CREATOR = new AddEventListenerRequestCreator();

    public final int versionCode;
    public final DriveId driveId;
    public final int eventType;
    public final PendingIntent pendingIntent;

    public AddEventListenerRequest(int version, DriveId driveId, int eventType, PendingIntent pendingIntent) {
        this.versionCode = version;
        this.driveId = driveId;
        this.eventType = eventType;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AddEventListenerRequestCreator.writeAddEventListenerRequest(this, parcel, flags);
    }
}
