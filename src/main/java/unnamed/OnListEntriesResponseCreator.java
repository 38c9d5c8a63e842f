/*
 * Writes an OnListEntriesResponse as a tagged record (version, DataHolder, more-results flag) and
 * reads it back. The reader loops over field headers until the end offset from readHeader,
 * dispatches by field id and skips unknown ids. If the flag field is absent, hasMore reads as
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.internal.OnListEntriesResponse;

public final class OnListEntriesResponseCreator implements Parcelable.Creator {

    /**
     * The DataHolder is nested as field 2 with the caller's flags. The flag goes as field 3.
     */
    public static void writeOnListEntriesResponse(OnListEntriesResponse response, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, response.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, response.dataHolder, flags, false);
        ParcelWriter.writeBoolean(parcel, 3, response.hasMore);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This stays null if field 2 is absent or has a declared size of 0.
        DataHolder dataHolder = null;
        boolean hasMore = false;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    dataHolder = ParcelReader.readParcelable(parcel, field, DataHolder.CREATOR);
                    break;
                case 3:
                    // Any nonzero int counts as true. For example, 1 gives true and 0 gives false.
                    // The field must declare size 4.
                    hasMore = ParcelReader.readBoolean(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This throws when the final field's size ran beyond the record's end.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new OnListEntriesResponse(version, dataHolder, hasMore);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnListEntriesResponse[size];
    }

}
