/*
 * Holds an image's Uri, width, height and version code as an immutable Parcelable record. The
 * parcel format lives wholly in WebImageCreator: writeToParcel hands the record and flags to its
 * static writer, and CREATOR is an instance of it that reads the record back.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.WebImageCreator;

/**
 * An image's Uri and its size, as WebImageCreator writes and reads them.
 */
public final class WebImage implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<WebImage> CREATOR = new WebImageCreator();

    private final int version;
    private final Uri uri;
    private final int width;
    private final int height;

    public WebImage(int version, Uri uri, int width, int height) {
        this.version = version;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    public int getVersionCode() {
        return this.version;
    }

    public Uri getUri() {
        return this.uri;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed through, so any nested Parcelable the writer writes gets the same
        // flags.
        WebImageCreator.writeWebImage(this, parcel, flags);
    }
}
