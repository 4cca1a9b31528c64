/*
 * Robolectric tests of AppHelper that use the application's own package info and its
 * ConnectivityManager shadow. One test rewrites the package's meta-data bundle to cover a string
 * value, a missing key, a non-string value and no bundle at all. The other shows the network check
 * turning false once the known networks are disconnected.
 */
package com.talvonix.watermelon.fivtynoeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.talvonix.watermelon.fivtynoeight.utils.AppHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** AppHelper's answers from the package and the connectivity state. */
public class AppHelperTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void metaDataStringPresentMissingOrNoBundle() {
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "official");
        metaData.putInt("VERSION", 3);
        // Replaces the meta-data that the package manager reports for this app, so AppHelper reads
        // this bundle.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("official", AppHelper.getMetaDataString(app, "CHANNEL"));
        assertNull(AppHelper.getMetaDataString(app, "UMENG"));
        assertNull("not a string", AppHelper.getMetaDataString(app, "VERSION"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;
        assertNull(AppHelper.getMetaDataString(app, "CHANNEL"));
    }

    @Test
    public void networkConnectedOnlyWhileOneNetworkIsConnected() {
        // Robolectric starts with a connected default network, so the check holds before goOffline
        // runs.
        assertTrue(AppHelper.isNetworkConnected(app));
        goOffline();
        assertFalse(AppHelper.isNetworkConnected(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        assertFalse("no network list at all", AppHelper.isNetworkConnected(app));
    }
}
