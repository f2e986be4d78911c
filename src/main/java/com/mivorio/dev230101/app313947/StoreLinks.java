package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Store link helpers for the Market1721xx classes: which store the device has, the link each
 * store takes for a Google Play sublink, and opening a link with a web fallback.
 */
public class StoreLinks {
    /** True when the device is made by Amazon, so its store is the Amazon Appstore. */
    public static boolean isAmazonDevice() {
        // The match ignores case, so "amazon" and "AMAZON" both count.
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** True when the device is made by Samsung, so its store is the Galaxy Store. */
    public static boolean isSamsungDevice() {
        return "Samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The Amazon Appstore id for a Google Play sublink, or "" when Amazon has no page for it. */
    public static String amazonId(String sublink) {
        if (sublink.startsWith("details?id=")) {
            // For example, "details?id=com.a.b" becomes "android?p=com.a.b", and "search?q=x"
            // becomes "android?s=x".
            return "android?p=" + sublink.substring("details?id=".length());
        } else if (sublink.startsWith("search?q=")) {
            return "android?s=" + sublink.substring("search?q=".length());
        }
        // Any other sublink form has no Appstore equivalent, so it gives "".
        return "";
    }

    /** The Galaxy Store link for a Google Play sublink, or "" when it names no app. */
    public static String galaxyStoreLink(Context context, String sublink) {
        if (sublink.startsWith("details?id=")) {
            return "samsungapps://ProductDetail/" + sublink.substring("details?id=".length());
        }
        return "";
    }

    /** Opens uri when an installed app can, else fallbackUrl. */
    public static void openWithFallback(Context context, String uri, String fallbackUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only the first uri is checked. The fallback is started without checking whether an app
        // can open it.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse(fallbackUrl));
        }
        context.startActivity(intent);
    }
}
