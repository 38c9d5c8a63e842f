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

    public final int a;
    public final DriveId a_3;
    public final int b;
    public final PendingIntent a_4;

    public AddEventListenerRequest(int version, DriveId driveId, int eventType, PendingIntent pendingIntent) {
        this.a = version;
        this.a_3 = driveId;
        this.b = eventType;
        this.a_4 = pendingIntent;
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
