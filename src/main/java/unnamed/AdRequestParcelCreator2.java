/*
 * Converts an AdRequestParcel to and from a Parcel as a block of tagged fields.
 * writeAdRequestToParcel opens a header, writes fifteen fields each with its numeric id, and
 * finishes the header so the block's length is known. createFromParcel reads the header to find
 * the block's end, then loops over the fields and dispatches on each id. Fields that are absent
 * keep their defaults, and unknown ones are skipped. newArray serves the Parcelable framework when
 * it builds arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.AdRequestParcel;

/**
 * Creator for AdRequestParcel parcels. The writer's field ids 1 to 15 must match the reader's cases one for
 * one.
 */
public final class AdRequestParcelCreator2
implements Parcelable.Creator {
    /**
     * request must be non-null, since each of its fields is read directly. The false passed with
     * each string goes to ParcelWriter unchanged.
     */
    public static void writeAdRequestToParcel(AdRequestParcel request, Parcel parcel) {
        // start goes to finishHeader. Every field must be written between the two calls.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, request.versionCode);
        ParcelWriter.writeInt(parcel, 2, request.requestType);
        ParcelWriter.writeInt(parcel, 3, request.adTimeout);
        ParcelWriter.writeInt(parcel, 4, request.networkTypes);
        ParcelWriter.writeInt(parcel, 5, request.locationInfo);
        ParcelWriter.writeInt(parcel, 6, request.keywordCount);
        ParcelWriter.writeInt(parcel, 7, request.genderCode);
        ParcelWriter.writeInt(parcel, 8, request.adFormat);
        ParcelWriter.writeInt(parcel, 9, request.adPlacement);
        ParcelWriter.writeString(parcel, 10, request.contentUrl, false);
        ParcelWriter.writeInt(parcel, 11, request.tagForChild);
        ParcelWriter.writeString(parcel, 12, request.requestAgent, false);
        ParcelWriter.writeInt(parcel, 13, request.refreshRate);
        ParcelWriter.writeInt(parcel, 14, request.flags);
        ParcelWriter.writeString(parcel, 15, request.publisherId, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this block, and the loop stops when dataPosition reaches
        // it.
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        int requestType = 0;
        int adTimeout = 0;
        int networkTypes = 0;
        int locationInfo = 0;
        int keywordCount = 0;
        int genderCode = 0;
        int adFormat = 0;
        int adPlacement = 0;
        String contentUrl = null;
        int tagForChild = 0;
        String requestAgent = null;
        int refreshRate = 0;
        int flags = 0;
        String publisherId = null;
        // Fields may arrive in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of the header select the field: for example, a header of 0x0003000A
            // gives 0x000A, which is case 10, contentUrl. The full header is passed to the read
            // helper.
            switch (0xFFFF & fieldHeader) {
                default: {
                    // Unknown ids, such as ones a newer writer adds, are passed over so that the
                    // remaining known fields still parse.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    requestType = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 3: {
                    adTimeout = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 4: {
                    networkTypes = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 5: {
                    locationInfo = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 6: {
                    keywordCount = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 7: {
                    genderCode = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 8: {
                    adFormat = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 9: {
                    adPlacement = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 10: {
                    contentUrl = ParcelReader.readString(parcel, fieldHeader);
                    continue;
                }
                case 11: {
                    tagForChild = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 12: {
                    requestAgent = ParcelReader.readString(parcel, fieldHeader);
                    continue;
                }
                case 13: {
                    refreshRate = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 14: {
                    flags = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 15: {
                    publisherId = ParcelReader.readString(parcel, fieldHeader);
                    continue;
                }
            }
        }
        // A position past end means a field read ran beyond the block, so the data is rejected
        // with ParcelReadException instead of being built into an object.
        if (parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // The argument order follows field ids 1 to 15 and must match AdRequestParcel's constructor.
        return new AdRequestParcel(versionCode, requestType, adTimeout, networkTypes, locationInfo, keywordCount, genderCode, adFormat, adPlacement, contentUrl, tagForChild, requestAgent, refreshRate, flags, publisherId);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array typed AdRequestParcel[] of the requested length, with every entry null.
        return new AdRequestParcel[size];
    }
}
