/*
 * Forwards applyFlag to setEnabledState and applyFlagWithListener to applyWithListener on the
 * SettingsPresenterView given at construction.
 */
package com.app.util;

public class DelegatingPresenter {
    public DelegatingPresenter(SettingsPresenterView presenterView) {
        this.presenter = presenterView;
    }

    private SettingsPresenterView presenter;

    public void applyFlag(boolean flag) {
       presenter.setEnabledState(flag);
    }

    public void applyFlagWithListener(boolean flag, ScannedItem model) {
        presenter.applyWithListener(flag, model);
    }
}
