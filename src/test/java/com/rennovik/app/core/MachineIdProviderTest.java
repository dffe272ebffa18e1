/*
 * Calls the machine-id content provider through the content resolver, as another app would, and
 * checks that its answer equals the device's ANDROID_ID.
 */
package com.rennovik.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.rennovik.start.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J72: another app asks the machine-id provider, at the authority the manifest gives it, for this device's id. */
@RunWith(HostRunner.class)
public class MachineIdProviderTest {
    @Test
    public void providerAnswersWithTheDeviceId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The authority is read from the package manager for the provider's class, so the test
        // follows whatever the manifest declares.
        String authority = app.getPackageManager()
                .getProviderInfo(new ComponentName(app, MachineIdContentProvider.class), 0).authority;
        // The answer's bundle key is the same string as the method name.
        Bundle answer = app.getContentResolver().call(Uri.parse("content://" + authority), "getRennovikMachineId", null, null);
        assertNotNull(answer);
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertNotNull(id);
        assertEquals(id, answer.getString("getRennovikMachineId"));
    }
}
