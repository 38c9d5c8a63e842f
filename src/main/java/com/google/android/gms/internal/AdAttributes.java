/*
 * Reads the two required ad attributes from a layout's AttributeSet under the res-auto namespace
 * and turns the size text into AdSize values. The constructor fails fast with
 * IllegalArgumentException when either attribute is absent, so later calls can rely on non-null
 * strings. getAdSizes splits the size text on commas and accepts only the BANNER name.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AdSize;

/**
 * The ad attributes of a layout: adSize and adUnitId, both in NAMESPACE.
 */
public final class AdAttributes {
    public static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private final String adSize;
    private final String adUnitId;

    public AdAttributes(Context context, AttributeSet attributeSet) {
        this.adSize = attributeSet.getAttributeValue(NAMESPACE, "adSize");
        this.adUnitId = attributeSet.getAttributeValue(NAMESPACE, "adUnitId");
        // Both values are read before either check. When both attributes are missing, the adSize
        // error is the one reported.
        if (this.adSize == null) {
            throw new IllegalArgumentException("Required XML attribute \"adSize\" was missing.");
        }
        if (this.adUnitId == null) {
            throw new IllegalArgumentException("Required XML attribute \"adUnitId\" was missing.");
        }
    }

    /**
     * The sizes that adSize names. Several names separated by commas are taken only when
     * multipleAllowed is true.
     */
    public AdSize[] getAdSizes(boolean multipleAllowed) {
        // With multipleAllowed true, "BANNER, BANNER" gives two names, each trimmed to BANNER
        // below. Because split drops trailing empty parts, "BANNER," gives one name and passes the
        // single-size check.
        String[] names = this.adSize.split(",");
        if (!multipleAllowed && names.length != 1) {
            throw new IllegalArgumentException("The adSize XML attribute must hold a single size, not \"" + this.adSize + "\".");
        }
        AdSize[] sizes = new AdSize[names.length];
        for (int i = 0; i < names.length; i++) {
            // Trimming lets spaces around commas through, so " BANNER" matches. Any other name,
            // including one that differs only in case, throws.
            String name = names[i].trim();
            if (!AdSize.BANNER.name.equals(name)) {
                throw new IllegalArgumentException("Invalid ad size in the adSize XML attribute: \"" + name + "\".");
            }
            sizes[i] = AdSize.BANNER;
        }
        return sizes;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
