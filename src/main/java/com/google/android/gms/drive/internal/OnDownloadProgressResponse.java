/*
 * Immutable Parcelable record of download progress: bytes loaded and bytes in total, with a
 * version code. OnDownloadProgressResponseCreator reads it as CREATOR and writes it without the
 * flags.
 */
package com.google.android.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OnDownloadProgressResponseCreator;

/**
 * Parcelable record that OnDownloadProgressResponseCreator writes and reads.
 */
public final class OnDownloadProgressResponse implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OnDownloadProgressResponse> CREATOR = new OnDownloadProgressResponseCreator();

    public final int versionCode;
    /**
     * Nothing here checks that bytesLoaded stays within bytesTotal or that either value is
     * non-negative.
     */
    public final long bytesLoaded;
    public final long bytesTotal;

    public OnDownloadProgressResponse(int version, long bytesLoaded, long bytesTotal) {
        this.versionCode = version;
        this.bytesLoaded = bytesLoaded;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OnDownloadProgressResponseCreator.writeOnDownloadProgressResponse(this, parcel);
    }
}
