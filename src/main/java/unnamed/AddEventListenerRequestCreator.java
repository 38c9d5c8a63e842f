/*
 * Turns an AddEventListenerRequest into a tagged record in a Parcel and rebuilds one from such a
 * record. The writer opens a header, writes fields 1 to 4 (version, DriveId, event type,
 * PendingIntent) and then closes the header. createFromParcel asks ParcelReader for the record's
 * end offset and reads field headers until it gets there, picking each value by the id in the
 * header's low 16 bits. Because the reader matches fields by id and not by position, the ids in
 * both methods must stay in step.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.AddEventListenerRequest;

public final class AddEventListenerRequestCreator implements Parcelable.Creator {

    /**
     * Both nested Parcelables get the caller's flags. Changing an id here without changing the
     * matching case below leaves that value at its reader default.
     */
    public static void writeAddEventListenerRequest(AddEventListenerRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, request.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, request.driveId, flags, false);
        ParcelWriter.writeInt(parcel, 3, request.eventType);
        ParcelWriter.writeParcelable(parcel, 4, request.pendingIntent, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A field that is absent, or a Parcelable field with size 0, keeps these defaults, so
        // driveId and pendingIntent can come back null.
        DriveId driveId = null;
        int eventType = 0;
        int version = 0;
        PendingIntent pendingIntent = null;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            // Header 0x00080003, for example, masks to id 3. Its upper bits then give the field
            // size to the reader.
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    driveId = ParcelReader.readParcelable(parcel, field, DriveId.CREATOR);
                    break;
                case 3:
                    eventType = ParcelReader.readInt(parcel, field);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(parcel, field, PendingIntent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // The loop stops once the position reaches or passes the end, so a mismatch here means the
        // last field's size ran past the record.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new AddEventListenerRequest(version, driveId, eventType, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddEventListenerRequest[size];
    }

}
