/*
 * Decodes the tagged-record layout that every creator here reads. A record starts with an int
 * whose low 16 bits must equal 20293, and its size gives the end offset. Each field inside starts
 * with an int holding its id and size. The typed readers check or use that size, read the value,
 * and most of them then move the position to exactly the field's start plus its size. A size of 0
 * means null for object fields, and ParcelReadException reports the position and data size at the
 * point of failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Static helpers that read fields from a Parcel.
 */
public final class ParcelReader {

    /**
     * An unchecked exception, so creators can throw it from createFromParcel without declaring it.
     * The message gets the parcel's current position and total size added to it.
     */
    public static final class ParcelReadException extends RuntimeException {
        public ParcelReadException(String message, Parcel packet) {
            super(message + " Parcel: pos=" + packet.dataPosition() + " size=" + packet.dataSize());
        }
    }

    /**
     * The byte is stored as a 4-byte int and cast down, so only the low 8 bits are kept. For
     * example, 0x1FF becomes -1.
     */
    public static byte readByte(Parcel parcel, int field) {
        validateSize(parcel, field, 4);
        return (byte) parcel.readInt();
    }

    public static double readDouble(Parcel parcel, int field) {
        validateSize(parcel, field, 8);
        return parcel.readDouble();
    }

    public static float readFloat(Parcel parcel, int field) {
        validateSize(parcel, field, 4);
        return parcel.readFloat();
    }

    /**
     * Returns an absolute end offset and not a length. For example, with a size of 40 and a
     * position of 8 after the header, it returns 48. The size is read before the tag is checked,
     * so in the extended form the extra size int has already been consumed.
     */
    public static int readHeader(Parcel parcel) {
        int start = parcel.readInt();
        int end = readSize(parcel, start);
        int subStart = parcel.dataPosition();
        if ((0xffff & start) != 20293) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(start), parcel);
        }
        int total = subStart + end;
        // The check total < subStart catches an int overflow when the size is huge or negative.
        // The second check rejects a record that claims more bytes than the parcel holds.
        if (total < subStart || total > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + subStart + " end=" + total, parcel);
        }
        return total;
    }

    public static int readInt(Parcel parcel, int field) {
        validateSize(parcel, field, 4);
        return parcel.readInt();
    }

    // The size is stored in the upper 16 bits, or in the next int when those bits are all set.
    public static int readSize(Parcel parcel, int header) {
        // For example, header 0x00080003 gives 8. Header 0xFFFF0003 instead reads the size from
        // the next int.
        return (header & 0xffff0000) != 0xffff0000 ? header >> 16 & 65535 : parcel.readInt();
    }

    public static long readLong(Parcel parcel, int field) {
        validateSize(parcel, field, 8);
        return parcel.readLong();
    }

    /**
     * Object readers like this one find a size of 0 before reading anything, so they return null
     * without moving the position, which is already at the next field.
     */
    public static Bundle readBundle(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        // Moving to start plus size keeps the caller in line even if the value took fewer bytes
        // than the field declared.
        parcel.setDataPosition(start + size);
        return bundle;
    }

    public static IBinder readStrongBinder(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static Parcel readParcel(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The bytes are copied into a new Parcel from Parcel.obtain. The source position is then
        // moved past them by hand, since the copy does not advance it.
        Parcel childParcel = Parcel.obtain();
        childParcel.appendFrom(parcel, start, size);
        parcel.setDataPosition(start + size);
        return childParcel;
    }

    /**
     * The nested creator reads from the same parcel, so a creator from this package checks its own
     * header inside the field. The position is then set from the outer size no matter how far that
     * creator read.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T t = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return t;
    }

    public static String readString(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String str = parcel.readString();
        parcel.setDataPosition(start + size);
        return str;
    }

    public static BigDecimal readBigDecimal(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The value is stored as the two's-complement bytes of the unscaled integer followed by
        // the scale. For example, bytes {0x04, 0xD2} with scale 2 make 1234 scaled by 2, which is
        // 12.34.
        byte[] array = parcel.createByteArray();
        int scale = parcel.readInt();
        parcel.setDataPosition(start + size);
        return new BigDecimal(new BigInteger(array), scale);
    }

    public static BigInteger readBigInteger(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] array = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return new BigInteger(array);
    }

    public static ArrayList<String> readStringArrayList(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    public static <T> ArrayList<T> readTypedArrayList(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return list;
    }

    /**
     * The size comes from the header, so any field can be skipped without knowing its type.
     */
    public static void skipUnknownField(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * The expected sizes are 4 for int-sized values and 8 for longs and doubles. A field written
     * with any other size fails here before its value is read.
     */
    public static void validateSize(Parcel parcel, int field, int size) {
        int fieldSize = readSize(parcel, field);
        if (fieldSize != size) {
            throw new ParcelReadException("Expected size " + size + " got " + fieldSize + " (0x" + Integer.toHexString(fieldSize) + ")", parcel);
        }
    }

    public static boolean readBoolean(Parcel parcel, int field) {
        validateSize(parcel, field, 4);
        return parcel.readInt() != 0;
    }

    public static byte[] readByteArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bArr = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bArr;
    }

    public static int[] readIntArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] iArr = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return iArr;
    }

    /**
     * The layout is an element count, then for each element its own size followed by that many
     * bytes. A size of 0 stores a null element. Each non-null element is a new Parcel from
     * Parcel.obtain, so the caller is responsible for recycling it.
     */
    public static Parcel[] readParcelArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int length = parcel.readInt();
        Parcel[] array = new Parcel[length];
        for (int i = 0; i < length; i++) {
            int subSize = parcel.readInt();
            if (subSize != 0) {
                int subStart = parcel.dataPosition();
                Parcel childParcel = Parcel.obtain();
                childParcel.appendFrom(parcel, subStart, subSize);
                array[i] = childParcel;
                parcel.setDataPosition(subStart + subSize);
            } else {
                array[i] = null;
            }
        }
        // After the loop, the position is set from the outer field size, overriding where the
        // element sizes left it.
        parcel.setDataPosition(start + size);
        return array;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int field, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return array;
    }

    public static String[] readStringArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] array = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return array;
    }

    /**
     * The layout is a count, then for each element a byte array and a scale, in the same form as
     * readBigDecimal. Unlike readParcelArray, the elements carry no sizes of their own.
     */
    public static BigDecimal[] readBigDecimalArray(Parcel parcel, int field) {
        int size = readSize(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int length = parcel.readInt();
        BigDecimal[] array = new BigDecimal[length];
        for (int i = 0; i < length; i++) {
            byte[] byteArray = parcel.createByteArray();
            int scale = parcel.readInt();
            array[i] = new BigDecimal(new BigInteger(byteArray), scale);
        }
        parcel.setDataPosition(start + size);
        return array;
    }

    /**
     * Takes a size that has already been decoded, not a field header. It throws unless that size
     * is 4.
     */
    public static void validateIntSize(Parcel parcel, int size) {
        if (4 != size) {
            throw new ParcelReadException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}
