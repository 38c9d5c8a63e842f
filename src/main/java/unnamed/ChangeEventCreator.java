/*
 * Writes a ChangeEvent as a tagged record (version, DriveId, change flags) and reads it back. The
 * reader walks the field headers up to the end offset that ParcelReader.readHeader returns, and it
 * matches each field by the id in the header's low 16 bits. Any id it does not know is skipped by
 * its size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangeEvent;

public final class ChangeEventCreator implements Parcelable.Creator {

    /**
     * Field ids 1 to 3 must match the cases in createFromParcel. The DriveId is passed the
     * caller's flags.
     */
    public static void writeChangeEvent(ChangeEvent changeEvent, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, changeEvent.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, changeEvent.driveId, flags, false);
        ParcelWriter.writeInt(parcel, 3, changeEvent.changeFlags);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DriveId driveId = null;
        int changeFlags = 0;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            // Any field id outside 1 to 3 falls to the default branch, which jumps over it so the
            // next header is read from the right place.
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    driveId = ParcelReader.readParcelable(parcel, field, DriveId.CREATOR);
                    break;
                case 3:
                    changeFlags = ParcelReader.readInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This fails when a field's declared size carried the position past the record's end.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new ChangeEvent(version, driveId, changeFlags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChangeEvent[size];
    }

}
