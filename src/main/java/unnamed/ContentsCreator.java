/*
 * Serializes a Contents into a tagged record holding a version, a ParcelFileDescriptor, a mode, a
 * request id and a DriveId, and rebuilds it from one. The writer emits fields 1 to 5 in order
 * between writeHeader and finishHeader. The reader loops to the record end that readHeader gives,
 * matches each field by its id, and skips ids it does not know. Values that never appear keep
 * their defaults (0 or null).
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;

public final class ContentsCreator implements Parcelable.Creator {

    /**
     * The file descriptor goes in as field 2 and the DriveId as field 5, both with the caller's
     * flags. The reader looks for them under those same ids.
     */
    public static void writeContents(Contents contents, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, contents.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, contents.parcelFileDescriptor, flags, false);
        ParcelWriter.writeInt(parcel, 3, contents.mode);
        ParcelWriter.writeInt(parcel, 4, contents.requestId);
        ParcelWriter.writeParcelable(parcel, 5, contents.driveId, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int requestId = 0;
        int mode = 0;
        // The descriptor is rebuilt through ParcelFileDescriptor.CREATOR. A size of 0 leaves it
        // null.
        ParcelFileDescriptor parcelFileDescriptor = null;
        DriveId driveId = null;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    parcelFileDescriptor = ParcelReader.readParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    // Fields 3 and 4 have to declare a size of exactly 4 bytes, or readInt throws
                    // ParcelReadException.
                    mode = ParcelReader.readInt(parcel, field);
                    break;
                case 4:
                    requestId = ParcelReader.readInt(parcel, field);
                    break;
                case 5:
                    driveId = ParcelReader.readParcelable(parcel, field, DriveId.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // Reaching this means the final field's size pushed the position past the record end.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new Contents(version, parcelFileDescriptor, mode, requestId, driveId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Contents[size];
    }

}
