/*
 * Walks through the library as an app would and prints each result. It inflates an AdView from a
 * layout string, passes its size and unit id to createAdManager on a StandInAdService, then writes
 * a DriveId to a Parcel and reads it back.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.FrameLayout;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.AdAttributes;
import com.google.android.gms.internal.AdSizeParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Uses the library as an app would and prints each result: mvn -B test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's captured Log output to standard output, so the service's Log.i line
        // prints next to the println results.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        String layout = "<AdView xmlns:ads=\"" + AdAttributes.NAMESPACE + "\" ads:adSize=\"BANNER\" ads:adUnitId=\"example-unit\"/>";
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(layout));
        parser.nextTag();
        AttributeSet attributes = Xml.asAttributeSet(parser);
        AdView adView = new AdView(new FrameLayout(context), attributes, false);
        AdSize size = adView.getAdSize();
        System.out.println("AdView " + adView.adUnitId + ": " + size.name + " " + size.width + "x" + size.height + " dp");

        // The returned creator forwards createAdManager to the StandInAdService, which records the
        // arguments and answers with a new Binder.
        AdManagerCreator creator = AdManagerCreator.AdManagerCreatorStub.asInterface(new StandInAdService());
        // No object wrapper and no adapter creator are passed; the size goes over as an
        // AdSizeParcel built from the context and the AdView's size, with version 1.
        IBinder adManager = creator.createAdManager(null, new AdSizeParcel(context, size), adView.adUnitId, null, 1);
        System.out.println("createAdManager returned " + adManager);

        Parcel parcel = Parcel.obtain();
        new DriveId(1, "example-resource", 7L, 8L).writeToParcel(parcel, 0);
        // Writing leaves the read position at the end, so it is rewound to 0 before CREATOR reads
        // the record back.
        parcel.setDataPosition(0);
        DriveId driveId = DriveId.CREATOR.createFromParcel(parcel);
        System.out.println("DriveId read back: " + driveId.resourceId + " volume " + driveId.volumeId + " sequence " + driveId.sequenceNumber);
        parcel.recycle();
    }
}
