package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ConflictEvent;

import unnamed.OnEventResponseCreator;

/**
 * Parcelable record that OnEventResponseCreator writes and reads.
 */
public final class OnEventResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnEventResponse> CREATOR = new OnEventResponseCreator();

    public final int a;
    public final int b;
    public final ChangeEvent a_3;
    public final ConflictEvent a_4;

    public OnEventResponse(int version, int eventType, ChangeEvent changeEvent, ConflictEvent conflictEvent) {
        this.a = version;
        this.b = eventType;
        this.a_3 = changeEvent;
        this.a_4 = conflictEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OnEventResponseCreator.writeOnEventResponse(this, parcel, flags);
    }
}
