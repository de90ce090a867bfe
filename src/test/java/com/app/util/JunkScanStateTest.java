package com.app.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.AppEnv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JunkScanStateTest {

    @Test
    public void aCleanSparesTheScanForFiveMinutes() {
        JunkScanState state = JunkScanState.getInstance();
        assertTrue(state.needsScan());
        state.recordClean();
        assertFalse(state.needsScan());
        PrefStore.putLong(AppEnv.getContext(), JunkScanState.LAST_CLEAN_TIME, System.currentTimeMillis() - 300000 + 60000);
        assertFalse(state.needsScan());
        PrefStore.putLong(AppEnv.getContext(), JunkScanState.LAST_CLEAN_TIME, System.currentTimeMillis() - 300000 - 1000);
        assertTrue(state.needsScan());
    }
}
