/*
 * Writes a ConflictEvent as a tagged record that holds only a version and a DriveId, and reads it
 * back. The reader stops at the end offset from the record header and checks that it landed
 * exactly on it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ConflictEvent;

public final class ConflictEventCreator implements Parcelable.Creator {

    /**
     * The ids 1 and 2 here are the same values the reader's switch expects.
     */
    public static void writeConflictEvent(ConflictEvent conflictEvent, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, conflictEvent.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, conflictEvent.driveId, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If field 2 is absent or has size 0, the event is built with a null DriveId.
        DriveId driveId = null;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            // The low 16 bits choose the field. The full header int is passed on so the helper can
            // work out the field's size.
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    driveId = ParcelReader.readParcelable(parcel, field, DriveId.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This rejects input whose last field overran the size recorded in the header.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new ConflictEvent(version, driveId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConflictEvent[size];
    }

}
