package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Static helpers that write fields to a Parcel in the format that ParcelReader reads. A field
 * header holds the field id in its low 16 bits and the size in its high 16, or 0xFFFF there and
 * the size in the next int.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    // The fixed sizes written here (0, 4 or 8) always fit in the header's high 16 bits.
    private static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /**
     * Opens a header whose size is written later. Returns the position that finishHeader takes.
     */
    public static int writeHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the size of what follows start back into the header that writeHeader opened.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * A null value writes an empty field when writeNull is true, and nothing otherwise.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        int start = writeHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /**
     * Writes what Parcel.createTypedArray reads. A null array writes nothing.
     */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] array, int flags) {
        if (array == null) {
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeTypedArray(array, flags);
        finishHeader(parcel, start);
    }
}
