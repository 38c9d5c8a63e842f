/*
 * Immutable Parcelable response that carries an event type beside a ChangeEvent and a
 * ConflictEvent, with a version code. OnEventResponseCreator writes it through writeToParcel,
 * passing the flags on, and reads it back as CREATOR.
 */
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

    public final int versionCode;
    /**
     * Nothing in this class ties eventType to which event field is set. The constructor accepts
     * either event, both, or neither as null.
     */
    public final int eventType;
    public final ChangeEvent changeEvent;
    public final ConflictEvent conflictEvent;

    public OnEventResponse(int version, int eventType, ChangeEvent changeEvent, ConflictEvent conflictEvent) {
        this.versionCode = version;
        this.eventType = eventType;
        this.changeEvent = changeEvent;
        this.conflictEvent = conflictEvent;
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
