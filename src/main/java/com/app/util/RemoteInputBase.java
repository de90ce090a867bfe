/*
 * Declares, as abstract getters, what a remote input exposes: its result key, its label, the
 * choices it offers, whether free text is allowed, its extras and its allowed data types.
 */
package com.app.util;

import android.os.Bundle;

import java.util.Set;

/**
 * The parts of a remote input (a reply field of a notification action) that RemoteInputBundles
 * puts into Bundles.
 */
class RemoteInputBase {

    public abstract static class RemoteInput {

        public abstract String getResultKey();

        public abstract CharSequence getLabel();

        public abstract CharSequence[] getChoices();

        public abstract boolean getAllowFreeFormInput();

        public abstract Bundle getExtras();

        public abstract Set<String> getAllowedDataTypes();
    }
}
