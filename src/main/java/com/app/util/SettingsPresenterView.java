/*
 * Host that DelegatingPresenter forwards its enabled-state and listener calls to.
 */
package com.app.util;

public interface SettingsPresenterView extends ActivityProvider {

    void setEnabledState(boolean flag);

        void applyWithListener(boolean flag, ScannedItem model);
}
