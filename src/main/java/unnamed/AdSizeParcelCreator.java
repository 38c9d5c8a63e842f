/*
 * Reads and writes an AdSizeParcel as a header-framed block of tagged fields: a name, sizes, a
 * fluid flag, pixel dimensions and a nested array of further AdSizeParcel objects. parseAdSize is
 * the shared reader, used by createFromParcel and by AdManagerCreatorStub after its presence flag,
 * and writeAdSizeToParcel is the matching writer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.AdSizeParcel;

/**
 * Creator for AdSizeParcel parcels. parseAdSize and writeAdSizeToParcel must use the same field ids, 1 to 8.
 */
public final class AdSizeParcelCreator implements Parcelable.Creator {
    public static AdSizeParcel parseAdSize(Parcel parcel) {
        AdSizeParcel[] adSizes = null;
        int height = 0;
        int width = 0;
        // Fields absent from the block keep these defaults of 0, false or null, and adSizes stays
        // null.
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        boolean fluid = false;
        int heightPixels = 0;
        String name = null;
        int widthPixels = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // Dispatches on the low 16 bits of the field header. Unknown ids are skipped, and a
            // repeated id keeps its last value.
            switch (0xFFFF & fieldHeader) {
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                case 1:
                    versionCode = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                case 2:
                    name = ParcelReader.readString(parcel, fieldHeader);
                    continue;
                case 3:
                    width = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                case 4:
                    height = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                case 5:
                    fluid = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                case 6:
                    widthPixels = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                case 7:
                    heightPixels = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                case 8:
                    // Reads the nested array through AdSizeParcel.CREATOR, one element for each
                    // entry that writeTypedArray stored.
                    adSizes = ParcelReader.readTypedArray(parcel, fieldHeader, AdSizeParcel.CREATOR);
                    continue;
            }
        }
        // Reading past end means the block was malformed, so parsing fails instead of returning
        // partial values.
        if (parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new AdSizeParcel(versionCode, name, width, height, fluid, widthPixels, heightPixels, adSizes);
    }

    public static void writeAdSizeToParcel(AdSizeParcel adSize, Parcel parcel, int flags) {
        // start is handed to finishHeader. Every field must be written between the two calls.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, adSize.versionCode);
        ParcelWriter.writeString(parcel, 2, adSize.name, false);
        ParcelWriter.writeInt(parcel, 3, adSize.width);
        ParcelWriter.writeInt(parcel, 4, adSize.height);
        ParcelWriter.writeBoolean(parcel, 5, adSize.fluid);
        ParcelWriter.writeInt(parcel, 6, adSize.widthPixels);
        ParcelWriter.writeInt(parcel, 7, adSize.heightPixels);
        // flags is passed only to this nested array write; the scalar fields above do not use it.
        ParcelWriter.writeTypedArray(parcel, 8, adSize.adSizes, flags);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return AdSizeParcelCreator.parseAdSize(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed AdSizeParcel[], so callers can cast it to AdSizeParcel[].
        return new AdSizeParcel[size];
    }
}
