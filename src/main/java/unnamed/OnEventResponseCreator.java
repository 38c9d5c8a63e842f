/*
 * Writes an OnEventResponse as a tagged record (version, event type, ChangeEvent, ConflictEvent)
 * and reads it back. The two nested events are read through their own CREATORs, and each of those
 * checks its own header and end offset inside this record. Each event stays null when its field is
 * absent or has size 0. The reader does nothing with eventType when it picks the events, and it
 * only passes the value through.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ConflictEvent;
import com.google.android.gms.drive.internal.OnEventResponse;

public final class OnEventResponseCreator implements Parcelable.Creator {

    /**
     * Both events are written as fields 3 and 4 with the caller's flags. The ids must match the
     * reader's cases.
     */
    public static void writeOnEventResponse(OnEventResponse response, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, response.versionCode);
        ParcelWriter.writeInt(parcel, 2, response.eventType);
        ParcelWriter.writeParcelable(parcel, 3, response.changeEvent, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, response.conflictEvent, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults: a null event, event type 0 and version 0 for any field that does not appear.
        ChangeEvent changeEvent = null;
        int eventType = 0;
        int version = 0;
        ConflictEvent conflictEvent = null;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    eventType = ParcelReader.readInt(parcel, field);
                    break;
                case 3:
                    // After the nested read, readParcelable sets the position to the field's start
                    // plus its declared size. If the nested object read fewer bytes than that, the
                    // loop still lines up on the next header.
                    changeEvent = ParcelReader.readParcelable(parcel, field, ChangeEvent.CREATOR);
                    break;
                case 4:
                    conflictEvent = ParcelReader.readParcelable(parcel, field, ConflictEvent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This fails when a field's declared size carried the position past this record's end.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new OnEventResponse(version, eventType, changeEvent, conflictEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnEventResponse[size];
    }

}
