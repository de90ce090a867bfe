/*
 * Handles the two buttons of the link list screen through the activity that its host supplies.
 */
package com.app.util;

import home.main.screen.HomeActivity;

/**
 * The link list's two buttons: the primary one goes to the home screen, the secondary one closes
 * the list.
 */
public class LinkController {

    private final ScanScreenHost host;

    public LinkController(ScanScreenHost host) {
        this.host = host;
    }

    public void onPrimaryClick() {
        // Home is started before finish(), so closing the list leaves the user on the home screen.
        HomeActivity.launch(host.getActivity());
        host.getActivity().finish();
    }

    public void onSecondaryClick() {
        host.getActivity().finish();
    }

    public void report(int page) {
        EventReporter.report(page);
    }
}
