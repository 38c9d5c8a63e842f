/*
 * Robolectric tests that run the ad classes end to end. They cover a creator call made through the
 * Binder proxy into a local service, and request parameters with test-device matching by hashed
 * ANDROID_ID. They also cover the ad unit id check before an interstitial is shown, and app events
 * reaching their callbacks. The test-device test writes ANDROID_ID partway through, so its checks
 * depend on their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;

import com.google.android.gms.internal.AdSizeParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdClassesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createAdManagerCrossesTheBinderToTheStandIn() throws Exception {
        StandInAdService service = new StandInAdService();
        AdManagerCreator creator = AdManagerCreator.AdManagerCreatorStub.asInterface(service);
        // The creator is not the service itself, so the call below reaches the service through the
        // proxy rather than by a direct call.
        assertNotSame(service, creator);
        ObjectWrapper wrapper = new ObjectWrapper.Stub();
        Binder remoteAdapter = new Binder();
        // AdapterCreator has only asBinder to implement, so a lambda returning a plain Binder is
        // enough to check that the same binder arrives at the service.
        AdapterCreator adapterCreator = () -> remoteAdapter;

        IBinder manager = creator.createAdManager(wrapper, new AdSizeParcel(context, AdSize.BANNER), "ad-unit-1", adapterCreator, 3);
        assertSame(service.adManager, manager);
        assertSame(wrapper, service.objectWrapper);
        assertSame(remoteAdapter, service.adapterCreator.asBinder());
        assertEquals("ad-unit-1", service.adUnitId);
        assertEquals(3, service.version);
        AdSizeParcel received = service.adSize;
        assertEquals("BANNER", received.name);
        assertEquals(320, received.width);
        assertEquals(50, received.height);
        // The pixel sizes equal the dp sizes, which holds only at a display density of 1.0.
        assertEquals(320, received.widthPixels);
        assertEquals(50, received.heightPixels);

        // Null arguments must arrive as nulls while the string still arrives intact, and the
        // service still returns a manager.
        assertNotNull(creator.createAdManager(null, null, "ad-unit-2", null, 4));
        assertNull(service.objectWrapper);
        assertNull(service.adSize);
        assertNull(service.adapterCreator);
        assertEquals("ad-unit-2", service.adUnitId);

        Parcel reply = Parcel.obtain();
        // The service answers this transaction code by writing its descriptor string into the
        // reply.
        assertTrue(service.transact(1598968902, Parcel.obtain(), reply, 0));
        assertEquals("com.google.android.gms.ads.internal.client.IAdManagerCreator", reply.readString());
    }

    @Test
    public void requestParamsKeepTheBuilderValuesAndMatchHashedTestDevices() {
        // Pins the output form of the hash: 32 upper-case hex characters.
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", AdUtil.hashDeviceId(""));
        Bundle extras = new Bundle();
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        builder.gender = 2;
        builder.birthday = new Date(0L);
        builder.keywords.add("shoes");
        // Before ANDROID_ID is written, the device is matched through this entry. After device-42
        // is set below, it no longer matches until that id's hash is listed.
        builder.testDevices.add(AdRequestParams.EMULATOR_DEVICE_ID);
        builder.mediationExtras.put(MediationExtras.class, extras);
        AdRequestParams params = new AdRequestParams(builder);
        assertEquals(2, params.getGender());
        assertEquals(new Date(0L), params.getBirthday());
        assertTrue(params.getKeywords().contains("shoes"));
        assertSame(extras, params.getMediationExtras(MediationExtras.class));
        assertTrue(params.isTestDevice(context));

        // Writing the setting changes what hashDeviceId(Context) hashes, so the earlier match is
        // lost.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        assertFalse(params.isTestDevice(context));
        builder.testDevices.add(AdUtil.hashDeviceId("device-42"));
        // Builds new params from the updated builder and checks that the hashed device-42 entry
        // now matches.
        assertTrue(new AdRequestParams(builder).isTestDevice(context));
    }

    @Test
    public void interstitialNeedsAnAdUnitIdBeforeShow() {
        InterstitialAd interstitial = new InterstitialAd(context);
        // The check throws while adUnitId is unset, even with a listener present. It passes once
        // the id is set and the listener is removed.
        interstitial.adListener = () -> null;
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> interstitial.ensureAdUnitIdSet("show"));
        // The message ends with the method name passed to the check.
        assertTrue(thrown.getMessage().endsWith(" before show is called."));
        interstitial.adListener = null;
        interstitial.adUnitId = "example-unit";
        interstitial.ensureAdUnitIdSet("show");
    }

    @Test
    public void appEventsReachTheirListeners() {
        List<String> events = new ArrayList<>();
        AppEventGmsgHandler handler = new AppEventGmsgHandler((name, info) -> events.add(name + "=" + info));
        // A missing info arrives as null. A missing name reaches no callback and logs under
        // AdLog.TAG instead, as the checks below show.
        handler.handle(null, Map.of("name", "level", "info", "3"));
        handler.handle(null, Map.of("name", "start"));
        handler.handle(null, Map.of("info", "orphan"));
        assertEquals(List.of("level=3", "start=null"), events);
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(log -> log.msg.equals("App event with no name parameter.")));

        // The adapter passes both arguments through unchanged. Its event lands at index 2, after
        // the two events from the handler.
        new AppEventListenerAdapter((name, info) -> events.add(name + ":" + info)).onAppEvent("purchase", "sku-1");
        assertEquals("purchase:sku-1", events.get(2));
    }
}
