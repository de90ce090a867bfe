/*
 * Robolectric tests that call BackgroundWorkService.onHandleIntent directly on a created instance,
 * with one fake camera "0" that has a flash. Service intents the code under test starts are read
 * back from the shadow application's queue, whose first entry is the app-start intent, and run
 * synchronously by runNextStarted. The tests check the registered config listeners, the torch
 * state and whether the permission settings screen was opened.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;

import com.app.util.AppComponents;
import com.app.util.PrefStore;
import com.app.util.ScanModels.MessageType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The service the application starts: each action does what its branch says.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkServiceTest {

    private Application app;
    private BackgroundWorkService service;
    private CameraManager cameras;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(BackgroundWorkService.class).create().get();
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Camera 0 reports a flash unit, so its torch can be switched.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        // The torch starts off while the stored flash_state is true, so a torch found on was set
        // from the stored state.
        cameras.setTorchMode("0", false);
        PrefStore.putBoolean(app, "flash_state", true);
    }

    /** Runs the intent the program sent for the service, as the service's worker would. */
    private void runNextStarted() {
        // Takes the oldest started service intent off the queue; an empty queue gives null and
        // fails here with a NullPointerException.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundWorkService.class.getName(), intent.getComponent().getClassName());
        // Runs on the test thread, so its effects are visible as soon as it returns.
        service.onHandleIntent(intent);
    }

    @Test
    public void appStartRegistersTheConfigListeners() {
        // The application's onCreate started the service with its app-start action.
        runNextStarted();
        AppComponents.ConfigManager manager = AppComponents.getInstance().getConfigManager();
        for (MessageType type : new MessageType[]{MessageType.APP_CONFIG, MessageType.APP_CONF_FILE,
                MessageType.UPDATE_CONFIG, MessageType.AD_CONFIG, MessageType.PUSH_CONFIG}) {
            // The type's name is the failure message, so a failing run tells which type is
            // missing.
            assertTrue(type.name(), manager.isRegistered(type));
        }
        assertFalse(manager.isRegistered(MessageType.HEART_BEAT));
    }

    @Test
    public void flashLightActionTurnsTheTorchToTheStoredState() {
        service.onHandleIntent(new Intent("com.alinnoe.scner.tiokir.service.action.ACTION_FLASH_LIGHT"));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void configChangeAsksForTheCameraThenAppliesTheFlash() {
        // Drops the app-start intent so that the next runNextStarted handles the config change.
        shadowOf(app).getNextStartedService();
        BackgroundWorkService.startNotificationAction(app, BackgroundWorkService.ConfigChangeType.APP_CONFIG_CHANGE);
        runNextStarted();
        Intent settings = shadowOf(app).getNextStartedActivity();
        // Without the CAMERA permission the service opens this app's details settings and leaves
        // the torch off.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BackgroundWorkService.startNotificationAction(app, BackgroundWorkService.ConfigChangeType.APP_CONFIG_CHANGE);
        runNextStarted();
        // With the permission the same change turns the torch on and opens no screen.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void otherChangesAndOrdinalsOutOfRangeDoNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BackgroundWorkService.startNotificationAction(app, BackgroundWorkService.ConfigChangeType.APP_CONF_FILE_CHANGE);
        runNextStarted();
        // The action name doubles as the extra key; its value 3 is the ordinal the test name calls
        // out of range.
        Intent outOfRange = new Intent("com.alinnoe.scner.tiokir.service.action.ACTION_BROAD_NOTIFICATION")
                .putExtra("com.alinnoe.scner.tiokir.service.action.ACTION_BROAD_NOTIFICATION", 3);
        service.onHandleIntent(outOfRange);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
