/*
 * Checks how AdView reads its ads-namespace layout attributes into ad sizes and an ad unit id, and
 * what it puts into its FrameLayout container. A valid configuration adds no child view. A bad
 * configuration, or a container in edit mode, adds one 320x50 TextView. The last test shows that
 * getAdSize prefers the size reported through adListener and falls back to the first configured
 * size when that lookup throws.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.AdAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a real AttributeSet from one self-closing AdView tag that declares the ads prefix as
     * AdAttributes.NAMESPACE. Namespace processing has to be on so that "ads:" attributes resolve
     * to that namespace. nextTag moves the parser onto the start tag, so asAttributeSet sees that
     * tag's attributes.
     */
    static AttributeSet attributes(String attributes) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader("<AdView xmlns:ads=\"" + AdAttributes.NAMESPACE + "\" " + attributes + "/>"));
        parser.nextTag();
        return Xml.asAttributeSet(parser);
    }

    /**
     * Fails the test unless the container holds exactly one child, a TextView whose layout params
     * are width by height, and returns it for checks on its text.
     */
    private static TextView onlyChild(FrameLayout container, int width, int height) {
        assertEquals(1, container.getChildCount());
        TextView view = (TextView) container.getChildAt(0);
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
        return view;
    }

    @Test
    public void goodAttributesSetSizesAndAdUnitId() throws Exception {
        FrameLayout container = new FrameLayout(context);
        // With false as the last argument, a single BANNER size is accepted, the unit id is kept,
        // and nothing is added to the container.
        AdView adView = new AdView(container, attributes("ads:adSize=\"BANNER\" ads:adUnitId=\"unit-1\""), false);
        assertArrayEquals(new AdSize[] {AdSize.BANNER}, adView.adSizes);
        assertEquals("unit-1", adView.adUnitId);
        assertSame(AdSize.BANNER, adView.getAdSize());
        assertEquals(0, container.getChildCount());

        // With true as the last argument, the comma-separated list is accepted, including the
        // space after the comma, so two sizes are stored.
        AdView several = new AdView(container, attributes("ads:adSize=\"BANNER, BANNER\" ads:adUnitId=\"unit-2\""), true);
        assertEquals(2, several.adSizes.length);
    }

    @Test
    public void badAttributesShowTheErrorInABannerSizedView() throws Exception {
        // Each row pairs an attribute string with text the error view must contain: an unknown
        // size name, a missing adUnitId, and two sizes while only one is allowed.
        String[][] cases = {
            {"ads:adSize=\"HUGE\" ads:adUnitId=\"unit-1\"", "HUGE"},
            {"ads:adSize=\"BANNER\"", "adUnitId"},
            {"ads:adSize=\"BANNER,BANNER\" ads:adUnitId=\"unit-1\"", "single size"},
        };
        for (String[] badCase : cases) {
            FrameLayout container = new FrameLayout(context);
            AdView adView = new AdView(container, attributes(badCase[0]), false);
            assertNull(adView.adUnitId);
            String shown = onlyChild(container, 320, 50).getText().toString();
            assertTrue(shown, shown.contains(badCase[1]));
        }
    }

    @Test
    public void editModeShowsTheLabel() throws Exception {
        // The anonymous subclass reports edit mode, which is enough for AdView to show a label
        // instead of loading anything.
        FrameLayout container = new FrameLayout(context) {
            @Override
            public boolean isInEditMode() {
                return true;
            }
        };
        new AdView(container, attributes("ads:adSize=\"BANNER\" ads:adUnitId=\"unit-1\""), false);
        assertEquals("Ads by Google", onlyChild(container, 320, 50).getText().toString());
    }

    @Test
    public void liveManagerSizeWinsAndARemoteExceptionFallsBackToTheFirstSize() throws Exception {
        AdView adView = new AdView(new FrameLayout(context), attributes("ads:adSize=\"BANNER\" ads:adUnitId=\"unit-1\""), false);
        AdSize live = new AdSize(300, 250, "MEDIUM_RECTANGLE");
        // The outer lambda yields an object whose size lookup returns the live size, and getAdSize
        // returns that object rather than the configured BANNER.
        adView.adListener = () -> () -> live;
        assertSame(live, adView.getAdSize());

        adView.adListener = () -> () -> {
            throw new RemoteException("service died");
        };
        // Once the lookup throws RemoteException, getAdSize returns the first configured size,
        // BANNER, and logs the failure under AdLog.TAG.
        assertSame(AdSize.BANNER, adView.getAdSize());
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(log -> log.msg.equals("Failed to get the current AdSize.")));
    }
}
