/*
 * Checks the parcel format of the ad and Drive records. Each test writes a record with
 * writeToParcel, rewinds, and reads it back through the class's CREATOR, then compares field by
 * field. Some tests build parcels by hand with ParcelWriter, or overwrite the length word of a
 * written record. These show that the reader skips field ids it does not know. They also show that
 * ParcelReader rejects a parcel with no object header, a field of the wrong size, a declared
 * length past the end of the data, and a read past the declared length.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ConflictEvent;
import com.google.android.gms.drive.internal.AddEventListenerRequest;
import com.google.android.gms.drive.internal.OnDownloadProgressResponse;
import com.google.android.gms.drive.internal.OnDriveIdResponse;
import com.google.android.gms.drive.internal.OnEventResponse;
import com.google.android.gms.drive.internal.OnListEntriesResponse;
import com.google.android.gms.internal.AdRequestParcel;
import com.google.android.gms.internal.AdSizeParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelFormatTest {

    /**
     * Writes the value, rewinds to position 0 and reads through the given creator. The result type
     * comes from the creator, so callers get the concrete record type without a cast.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    private static void assertDriveId(DriveId expected, DriveId actual) {
        assertEquals(expected.versionCode, actual.versionCode);
        assertEquals(expected.resourceId, actual.resourceId);
        assertEquals(expected.volumeId, actual.volumeId);
        assertEquals(expected.sequenceNumber, actual.sequenceNumber);
    }

    /**
     * Compares every scalar field and then recurses into the nested adSizes array element by
     * element. A null array on the expected side must stay null after reading, not become an empty
     * array.
     */
    private static void assertAdSize(AdSizeParcel expected, AdSizeParcel actual) {
        assertEquals(expected.versionCode, actual.versionCode);
        assertEquals(expected.name, actual.name);
        assertEquals(expected.width, actual.width);
        assertEquals(expected.height, actual.height);
        assertEquals(expected.fluid, actual.fluid);
        assertEquals(expected.widthPixels, actual.widthPixels);
        assertEquals(expected.heightPixels, actual.heightPixels);
        if (expected.adSizes == null) {
            assertNull(actual.adSizes);
            return;
        }
        assertEquals(expected.adSizes.length, actual.adSizes.length);
        for (int i = 0; i < expected.adSizes.length; i++) {
            assertAdSize(expected.adSizes[i], actual.adSizes[i]);
        }
    }

    @Test
    public void adSizesRoundTripWithAndWithoutNestedSizes() {
        // One level of nesting, with a fluid and a non-fluid child, checks that an array of
        // records written inside a record reads back in order.
        AdSizeParcel[] nested = {new AdSizeParcel(1, "a", 300, 250, false, 600, 500, null), new AdSizeParcel(1, "b", 728, 90, true, 1456, 180, null)};
        AdSizeParcel outer = new AdSizeParcel(2, "outer", 320, 50, true, 640, 100, nested);
        assertAdSize(outer, roundTrip(outer, AdSizeParcel.CREATOR));
        // A null name and null nested sizes check that optional fields survive as null.
        AdSizeParcel bare = new AdSizeParcel(3, null, 1, 2, false, 3, 4, null);
        assertAdSize(bare, roundTrip(bare, AdSizeParcel.CREATOR));
    }

    @Test
    public void adSizeReaderSkipsUnknownFieldsAndRefusesAParcelWithoutObjectHeader() {
        Parcel parcel = Parcel.obtain();
        // The header is written by hand with id 20293. writeHeader returns its start offset, which
        // finishHeader needs to fill in the length once the fields are written.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 7);
        // Field 99 is not a field AdSizeParcel reads, so it sits between two known fields to show
        // that the reader steps over it.
        ParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        ParcelWriter.writeInt(parcel, 3, 320);
        ParcelWriter.finishHeader(parcel, start);
        parcel.setDataPosition(0);
        AdSizeParcel read = AdSizeParcel.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.versionCode);
        assertEquals(320, read.width);
        // The read position equals the data size, so the reader consumed the whole object, unknown
        // string included, rather than stopping after the last field it knew.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        Parcel notAnObject = Parcel.obtain();
        // A bare int field with no object header in front of it makes createFromParcel throw
        // ParcelReadException instead of reading garbage.
        ParcelWriter.writeInt(notAnObject, 1, 7);
        notAnObject.setDataPosition(0);
        assertThrows(ParcelReader.ParcelReadException.class, () -> AdSizeParcel.CREATOR.createFromParcel(notAnObject));
    }

    @Test
    public void adRequestRoundTripsAllFifteenFields() {
        // The constructor takes fifteen values: twelve ints and three strings, at positions 10, 12
        // and 15. Each int is distinct, so a swapped pair of fields would fail the array
        // comparison below.
        AdRequestParcel request = new AdRequestParcel(1, 2, 3, 4, 5, 6, 7, 8, 9, "http://example.test/page", 11, "agent", 13, 14, "publisher");
        AdRequestParcel read = roundTrip(request, AdRequestParcel.CREATOR);
        // The expected ints skip 10, 12 and 15 because those positions hold the strings checked
        // next.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14},
                new int[] {read.versionCode, read.requestType, read.adTimeout, read.networkTypes, read.locationInfo, read.keywordCount, read.genderCode, read.adFormat, read.adPlacement, read.tagForChild, read.refreshRate, read.flags});
        assertEquals("http://example.test/page", read.contentUrl);
        assertEquals("agent", read.requestAgent);
        assertEquals("publisher", read.publisherId);
    }

    @Test
    public void driveRecordsRoundTrip() throws Exception {
        // 1L << 40 cannot fit in 32 bits and -5L is negative, so both longs check that all 64 bits
        // and the sign survive.
        DriveId driveId = new DriveId(1, "resource-1", 1L << 40, -5L);
        assertDriveId(driveId, roundTrip(driveId, DriveId.CREATOR));

        // createPipe gives a read end and a write end. The write end, pipe[1], is placed in
        // Contents to check that a file descriptor field reads back non-null.
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        Contents contents = roundTrip(new Contents(2, pipe[1], 3, 4, driveId), Contents.CREATOR);
        assertEquals(2, contents.versionCode);
        assertNotNull(contents.parcelFileDescriptor);
        assertEquals(3, contents.mode);
        assertEquals(4, contents.requestId);
        assertDriveId(driveId, contents.driveId);

        ChangeEvent change = roundTrip(new ChangeEvent(1, driveId, 6), ChangeEvent.CREATOR);
        assertEquals(1, change.versionCode);
        assertDriveId(driveId, change.driveId);
        assertEquals(6, change.changeFlags);

        ConflictEvent conflict = roundTrip(new ConflictEvent(2, driveId), ConflictEvent.CREATOR);
        assertEquals(2, conflict.versionCode);
        assertDriveId(driveId, conflict.driveId);

        Context context = RuntimeEnvironment.getApplication();
        // FLAG_IMMUTABLE is passed when creating the PendingIntent. The equals check afterwards
        // compares the read intent with the original one.
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent("changed"), PendingIntent.FLAG_IMMUTABLE);
        AddEventListenerRequest request = roundTrip(new AddEventListenerRequest(1, driveId, 7, intent), AddEventListenerRequest.CREATOR);
        assertEquals(1, request.versionCode);
        assertDriveId(driveId, request.driveId);
        assertEquals(7, request.eventType);
        assertEquals(intent, request.pendingIntent);
    }

    @Test
    public void driveResponsesRoundTrip() {
        // bytesTotal is 1L << 33, which is 8589934592 and above the int range, so it checks a full
        // long field next to a small one.
        OnDownloadProgressResponse progress = roundTrip(new OnDownloadProgressResponse(1, 500L, 1L << 33), OnDownloadProgressResponse.CREATOR);
        assertEquals(1, progress.versionCode);
        assertEquals(500L, progress.bytesLoaded);
        assertEquals(1L << 33, progress.bytesTotal);

        DriveId driveId = new DriveId(1, "resource-2", 8L, 9L);
        OnDriveIdResponse idResponse = roundTrip(new OnDriveIdResponse(3, driveId), OnDriveIdResponse.CREATOR);
        assertEquals(3, idResponse.versionCode);
        assertDriveId(driveId, idResponse.driveId);

        // Both nested events are written inside the response, and their inner DriveIds are
        // compared too, so nesting two levels deep is covered.
        OnEventResponse event = roundTrip(new OnEventResponse(1, 2, new ChangeEvent(1, driveId, 4), new ConflictEvent(1, driveId)), OnEventResponse.CREATOR);
        assertEquals(1, event.versionCode);
        assertEquals(2, event.eventType);
        assertEquals(4, event.changeEvent.changeFlags);
        assertDriveId(driveId, event.changeEvent.driveId);
        assertDriveId(driveId, event.conflictEvent.driveId);

        Bundle first = new Bundle();
        first.putString("title", "notes.txt");
        Bundle second = new Bundle();
        second.putString("title", "photo.png");
        second.putLong("size", 2048L);
        // Two Bundles with different keys go through DataHolder; the rows must come back in order
        // with their string and long values intact.
        OnListEntriesResponse list = roundTrip(new OnListEntriesResponse(5, new DataHolder(new Bundle[] {first, second}), true), OnListEntriesResponse.CREATOR);
        assertEquals(5, list.versionCode);
        assertTrue(list.hasMore);
        assertEquals(2, list.dataHolder.rows.length);
        assertEquals("notes.txt", list.dataHolder.rows[0].getString("title"));
        assertEquals("photo.png", list.dataHolder.rows[1].getString("title"));
        assertEquals(2048L, list.dataHolder.rows[1].getLong("size"));

        // The width, height and Uri are read back through getters.
        WebImage image = roundTrip(new WebImage(1, Uri.parse("https://example.test/a.png"), 64, 48), WebImage.CREATOR);
        assertEquals(1, image.getVersionCode());
        assertEquals(Uri.parse("https://example.test/a.png"), image.getUri());
        assertEquals(64, image.getWidth());
        assertEquals(48, image.getHeight());
    }

    @Test
    public void readerRefusesSizeMismatchInvalidSizeAndOverread() {
        // A hand-built object puts a long, 8 bytes, in field 1, where DriveId reads an int. The
        // reader reports "Expected size 4 got 8".
        Parcel mismatch = Parcel.obtain();
        int start = ParcelWriter.writeHeader(mismatch, 20293);
        ParcelWriter.writeLong(mismatch, 1, 5L);
        ParcelWriter.finishHeader(mismatch, start);
        mismatch.setDataPosition(0);
        ParcelReader.ParcelReadException thrown = assertThrows(ParcelReader.ParcelReadException.class, () -> DriveId.CREATOR.createFromParcel(mismatch));
        assertTrue(thrown.getMessage().startsWith("Expected size 4 got 8"));

        Parcel tooLong = Parcel.obtain();
        new DriveId(1, "r", 2L, 3L).writeToParcel(tooLong, 0);
        // Offset 4 holds the object's declared length. Overwriting it with the whole data size
        // claims more bytes than remain after the 8-byte header, so the reader rejects the size
        // before reading any field.
        tooLong.setDataPosition(4);
        tooLong.writeInt(tooLong.dataSize());
        tooLong.setDataPosition(0);
        thrown = assertThrows(ParcelReader.ParcelReadException.class, () -> DriveId.CREATOR.createFromParcel(tooLong));
        assertTrue(thrown.getMessage().startsWith("Size read is invalid"));

        Parcel overread = Parcel.obtain();
        new DriveId(1, "r", 2L, 3L).writeToParcel(overread, 0);
        overread.setDataPosition(4);
        // The body starts after the 8-byte header, so its real length is dataSize() - 8. Declaring
        // 4 bytes less ends the object before its last 4 bytes, and reading that last field
        // crosses the limit, raising "Overread allowed size".
        overread.writeInt(overread.dataSize() - 8 - 4);
        overread.setDataPosition(0);
        thrown = assertThrows(ParcelReader.ParcelReadException.class, () -> DriveId.CREATOR.createFromParcel(overread));
        assertTrue(thrown.getMessage().startsWith("Overread allowed size"));
    }
}
