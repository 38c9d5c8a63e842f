/*
 * Writes an OnDownloadProgressResponse as a tagged record (version, bytes loaded, bytes total) and
 * reads it back. The reader matches fields by the id in their header's low 16 bits, skips ids it
 * does not know, and must finish exactly on the end offset that readHeader returns. No check ties
 * bytesLoaded to bytesTotal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.OnDownloadProgressResponse;

public final class OnDownloadProgressResponseCreator implements Parcelable.Creator {

    /**
     * No flags are taken because every field is a primitive. The ids 1 to 3 must match the cases
     * below.
     */
    public static void writeOnDownloadProgressResponse(OnDownloadProgressResponse response, Parcel parcel) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, response.versionCode);
        ParcelWriter.writeLong(parcel, 2, response.bytesLoaded);
        ParcelWriter.writeLong(parcel, 3, response.bytesTotal);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A response with no field 2 or 3 reports 0 for that count.
        long bytesLoaded = 0;
        long bytesTotal = 0;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    // A long field whose header gives any size other than 8 makes validateSize
                    // throw.
                    bytesLoaded = ParcelReader.readLong(parcel, field);
                    break;
                case 3:
                    bytesTotal = ParcelReader.readLong(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This fails when the final field's size carried the position beyond the end offset.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new OnDownloadProgressResponse(version, bytesLoaded, bytesTotal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnDownloadProgressResponse[size];
    }

}
