/*
 * Converts remote input descriptions into Bundles for API 16 and later. toBundle copies the result
 * key, label, choices, free-form flag and extras under fixed string keys, and toBundleArray
 * applies it to each element in order.
 */
package com.app.util;

import android.os.Bundle;
import android.support.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

@RequiresApi(16)
class RemoteInputBundles {
    RemoteInputBundles() {
    }

    static Bundle toBundle(RemoteInputBase.RemoteInput remoteInput) {
        Bundle data = new Bundle();
        data.putString("resultKey", remoteInput.getResultKey());
        data.putCharSequence("label", remoteInput.getLabel());
        data.putCharSequenceArray("choices", remoteInput.getChoices());
        data.putBoolean("allowFreeFormInput", remoteInput.getAllowFreeFormInput());
        data.putBundle("extras", remoteInput.getExtras());
        Set<String> allowedDataTypes = remoteInput.getAllowedDataTypes();
        // The allowedDataTypes key is written only for a non-empty set, so a reader finds it
        // absent for both a null set and an empty one.
        if(allowedDataTypes != null && !allowedDataTypes.isEmpty()) {
            // A Bundle stores string lists as an ArrayList, so the set is copied into one sized to
            // match, in the set's iteration order.
            ArrayList<String> allowedDataTypesAsList = new ArrayList<>(allowedDataTypes.size());
            Iterator<String> iterator = allowedDataTypes.iterator();

            while(iterator.hasNext()) {
                String type = iterator.next();
                allowedDataTypesAsList.add(type);
            }

            data.putStringArrayList("allowedDataTypes", allowedDataTypesAsList);
        }

        return data;
    }

    static Bundle[] toBundleArray(RemoteInputBase.RemoteInput[] remoteInputs) {
        // A null array returns null rather than an empty array. A null element would throw a
        // NullPointerException inside toBundle when getResultKey is called.
        if(remoteInputs == null) {
            return null;
        } else {
            Bundle[] bundles = new Bundle[remoteInputs.length];

            for(int i = 0; i < remoteInputs.length; ++i) {
                bundles[i] = toBundle(remoteInputs[i]);
            }

            return bundles;
        }
    }
}
