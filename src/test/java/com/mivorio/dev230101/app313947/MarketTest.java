/*
 * Checks which URI each Market class opens from MainActivity, given the device maker and which URI
 * schemes an installed app can handle. installStoreFor registers a fake activity whose view filter
 * accepts one scheme, so intent resolution succeeds for that scheme. opened() takes the next
 * started intent and checks that it is a view action. With no handler, Google Play links fall back
 * to web URLs. Amazon devices open amzn links, or show a toast when Amazon has no page. Samsung
 * devices open samsungapps links, or start nothing.
 */
package com.mivorio.dev230101.app313947;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * A fresh activity is created before each test, so no intents from another test are left
     * waiting.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private String opened() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start
        // in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private void installStoreFor(String scheme) throws Exception {
        ComponentName store = new ComponentName("com.example.store", "Store");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // The default category is needed because implicit intents match only filters that carry
        // CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // The activity is registered first so that the filter has a component to attach to.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    @Test
    public void googlePlayOpensMarketLinkWhenAnAppCanOpenIt() throws Exception {
        installStoreFor("market");
        new Market172142().runIntent(activity);
        assertEquals("market://details?id=com.mivorio.dev230101.app313947", opened());
    }

    @Test
    public void googlePlayFallsBackToTheWebStore() {
        new Market172142().runIntent(activity);
        assertEquals("http://play.google.com/store/apps/details?id=com.mivorio.dev230101.app313947", opened());
        new Market172144().runIntent(activity);
        assertEquals("https://play.google.com/store/apps/dev?id=5700313618786177705", opened());
        new Market172145().runIntent(activity);
        assertEquals("http://play.google.com/store/search?q=pub:Mivorio", opened());
    }

    @Test
    public void amazonOpensItsAppstoreOrToastsWhenItHasNoPage() throws Exception {
        // A lower-case "amazon" still counts as Amazon, since StoreLinks compares the maker name
        // ignoring case.
        ShadowBuild.setManufacturer("amazon");
        installStoreFor("amzn");
        new Market172146().runIntent(activity);
        assertEquals("amzn://apps/android?p=com.mivorio.dev230101.app313948", opened());
        new Market172143().runIntent(activity);
        // Market172143 has no Amazon page, so a toast appears and no activity is started.
        assertEquals(activity.getString(R.string.unable_to_open_market_link), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void samsungOpensTheGalaxyStoreOrNothing() {
        // An upper-case "SAMSUNG" matches for the same reason.
        ShadowBuild.setManufacturer("SAMSUNG");
        // No app is registered for samsungapps, yet that URI is the one started, so the Samsung
        // path does not fall back to the web.
        new Market172149().runIntent(activity);
        assertEquals("samsungapps://ProductDetail/com.mivorio.dev230101.app313951", opened());
        new Market172145().runIntent(activity);
        // Market172145 opens a Google Play search link, as shown above. A search names no app, so
        // on Samsung nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
