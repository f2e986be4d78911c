/*
 * Opens the store page named by this class's sublink resource. It checks for an Amazon device
 * first, then a Samsung device, and otherwise uses Google Play. Each branch passes a first address
 * and a fallback address to the shared opener.
 */
package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.widget.Toast;

public class Market172143 {
    public void runIntent(Context context) {
        final String sublink = context.getApplicationContext().getResources().getString(R.string.Market172143_sublink);
        if (StoreLinks.isAmazonDevice()) {
            String amazonId = StoreLinks.amazonId(sublink);
            // An empty Amazon id opens nothing and shows a short "unable to open" toast instead.
            if (amazonId.length() > 0) {
                StoreLinks.openWithFallback(context, "amzn://apps/" + amazonId, "http://www.amazon.com/gp/mas/dl/" + amazonId);
            } else {
                Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
            }
        } else if (StoreLinks.isSamsungDevice()) {
            String link = StoreLinks.galaxyStoreLink(context, sublink);
            // A null or empty Galaxy Store link is ignored silently. Otherwise the same link is
            // passed for both addresses.
            if (link != null && !link.equals("")) {
                StoreLinks.openWithFallback(context, link, link);
            }
        } else {
            String storeUrl = "http://play.google.com/store/";
            if (sublink.startsWith("details?") || sublink.startsWith("developer?")) {
                storeUrl = "http://play.google.com/store/apps/";
            } else if (sublink.startsWith("dev?")) {
                storeUrl = "https://play.google.com/store/apps/";
            }
            StoreLinks.openWithFallback(context, "market://" + sublink, storeUrl + sublink);
        }
    }
}
