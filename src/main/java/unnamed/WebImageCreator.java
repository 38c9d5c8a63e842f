/*
 * Writes a WebImage as a tagged record (version, Uri, width, height) and reads it back. The writer
 * gets its values through the WebImage getters, and the reader passes them to the four-argument
 * constructor. createFromParcel reads fields until the end offset from readHeader, matches each by
 * id, and skips ids it does not know. A missing Uri is left null, and a missing width or height is
 * left 0.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

// Writer and reader for the WebImage class.
public final class WebImageCreator implements Parcelable.Creator {

    /**
     * The Uri goes in as field 2 with the caller's flags. Width and height are fields 3 and 4, in
     * step with the cases in createFromParcel.
     */
    public static void writeWebImage(WebImage image, Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, image.getVersionCode());
        ParcelWriter.writeParcelable(parcel, 2, image.getUri(), flags, false);
        ParcelWriter.writeInt(parcel, 3, image.getWidth());
        ParcelWriter.writeInt(parcel, 4, image.getHeight());
        ParcelWriter.finishHeader(parcel, start);
    }

    // This is the actual reader for WebImage class.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults are what the WebImage gets for any field absent from the record.
        int width = 0;
        int height = 0;
        Uri uri = null;
        int version = 0;
        int start = ParcelReader.readHeader(parcel);
        int field;
        while (parcel.dataPosition() < start) {
            switch (0xffff & (field = parcel.readInt())) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    // A Uri field with a declared size of 0 leaves uri null.
                    uri = ParcelReader.readParcelable(parcel, field, Uri.CREATOR);
                    break;
                case 3:
                    width = ParcelReader.readInt(parcel, field);
                    break;
                case 4:
                    height = ParcelReader.readInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        // This throws when the last field's size ran past the record end given in the header.
        if (parcel.dataPosition() != start) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new WebImage(version, uri, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebImage[size];
    }

}
