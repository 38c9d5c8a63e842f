/*
 * Writes a DriveId as a tagged record (version, resource id string, volume id, sequence number)
 * and reads it back. The reader takes field headers until it hits the end offset from readHeader,
 * matches them by id and skips unknown ones. Any value it does not find keeps its default, so a
 * missing resource id comes back as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

public final class DriveIdCreator implements Parcelable.Creator {

    /**
     * Unlike most writers here, this one takes no flags, because none of its fields is a nested
     * Parcelable.
     */
    public static void writeDriveId(DriveId driveId, Parcel parcel) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, driveId.versionCode);
        ParcelWriter.writeString(parcel, 2, driveId.resourceId, false);
        ParcelWriter.writeLong(parcel, 3, driveId.volumeId);
        ParcelWriter.writeLong(parcel, 4, driveId.sequenceNumber);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String resourceId = null;
        // The two longs start at 0. They stay 0 if their fields are absent.
        long volumeId = 0L;
        long sequenceNumber = 0L;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    // A string field with a size of 0 gives null rather than an empty string.
                    resourceId = ParcelReader.readString(parcel, field);
                    break;
                case 3:
                    // Both long fields must declare a size of 8. Any other size throws
                    // ParcelReadException.
                    volumeId = ParcelReader.readLong(parcel, field);
                    break;
                case 4:
                    sequenceNumber = ParcelReader.readLong(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This throws if the last field's declared size ran past the record's end.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new DriveId(version, resourceId, volumeId, sequenceNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DriveId[size];
    }

}
