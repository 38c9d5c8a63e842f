/*
 * Gives a device a stable id by MD5-hashing its ANDROID_ID into upper-case hex, and fills an ad
 * container with a plain coloured TextView in place of an ad. showError also logs a warning and
 * shows white text on red. showLabel shows black text on light grey. Both size the view from the
 * parcel's pixel width and height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.AdSizeParcel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device id hashing and the plain views that stand in a container in place of an ad.
 */
public final class AdUtil {

    private AdUtil() {
    }

    /**
     * The upper-case hex MD5 digest of the id.
     */
    public static String hashDeviceId(String id) {
        try {
            // Hashing UTF-8 bytes makes the result independent of the platform's default charset.
            // A null id throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X prints a negative byte as its unsigned value and keeps leading zeros. So
                // byte -1 gives FF, 10 gives 0A, and the result is always 32 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The hash of the device's ANDROID_ID, or of "emulator" where the device has none.
     */
    public static String hashDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Where no ANDROID_ID is set, the literal "emulator" is hashed instead, so every such
        // device gets the same hash.
        return hashDeviceId(id == null ? "emulator" : id);
    }

    public static void showError(ViewGroup container, AdSizeParcel adSize, String message, String logMessage) {
        AdLog.warn(logMessage);
        showText(container, adSize, message, Color.WHITE, Color.RED);
    }

    public static void showLabel(ViewGroup container, AdSizeParcel adSize, String text) {
        showText(container, adSize, text, Color.BLACK, Color.LTGRAY);
    }

    private static void showText(ViewGroup container, AdSizeParcel adSize, String text, int textColor, int backgroundColor) {
        TextView view = new TextView(container.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        // The layout uses the pixel fields, not the dp fields. A parcel whose pixel sizes are zero
        // gives a zero-sized view.
        container.addView(view, new ViewGroup.LayoutParams(adSize.widthPixels, adSize.heightPixels));
    }
}
