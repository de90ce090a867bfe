/*
 * Builds the ordered list of home feature cards and handles two exits from the screen through a
 * CardsScreenHost. buildCardList takes a rotation of six cards (scan, clean, phone booster,
 * battery, CPU cooling, Wi-Fi), uses cardCount to pick the starting card, and then drops the card
 * of the current type. openJunkResult sums the scan engine's counters into a rating value for
 * HomeActivity. loadNativeAd starts a native ad request and passes the ad to the host only when
 * that same request loads.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;

import scan.engine.core.id.ScanManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import base.common.keys.Constants;

import java.util.ArrayList;
import java.util.List;

import home.main.screen.HomeActivity;

public class CardsPresenter {

    private CardsScreenHost host;

    public CardsPresenter(CardsScreenHost host) {
        this.host = host;
    }

    /**
     * cardCount from 1 to 6 picks which card leads, and the rest follow in the fixed cycle and
     * wrap around. For cardCount 3 the list is booster, battery, cooling, Wi-Fi, scan, clean. Any
     * other value matches no case and yields an empty list. The result has five cards when one
     * matches type and six otherwise.
     */
    public List<GeneralCardData> buildCardList(int cardCount, GeneralCardData.GeneralCardType type) {
        List<GeneralCardData> newCardList = new ArrayList<>();
        GeneralCardData item;
        // Read once, so every clean card built below shows the same size.
        long cleanSize = CleanStats.getInstance().getSize();
        switch (cardCount) {
            case 1:
                item = CardFactory.createScanCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCleanCard(host.getActivity(), cleanSize);
                newCardList.add(item);

                item = CardFactory.createPhoneBoosterCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createBatteryCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCpuCoolingCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createWifiCard(host.getActivity());
                newCardList.add(item);
                break;
            case 2:
                item = CardFactory.createCleanCard(host.getActivity(), cleanSize);
                newCardList.add(item);

                item = CardFactory.createPhoneBoosterCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createBatteryCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCpuCoolingCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createWifiCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createScanCard(host.getActivity());
                newCardList.add(item);
                break;
            case 3:
                item = CardFactory.createPhoneBoosterCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createBatteryCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCpuCoolingCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createWifiCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createScanCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCleanCard(host.getActivity(), cleanSize);
                newCardList.add(item);
                break;
            case 4:
                item = CardFactory.createBatteryCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCpuCoolingCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createWifiCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createScanCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCleanCard(host.getActivity(), cleanSize);
                newCardList.add(item);

                item = CardFactory.createPhoneBoosterCard(host.getActivity());
                newCardList.add(item);
                break;
            case 5:
                item = CardFactory.createCpuCoolingCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createWifiCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createScanCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCleanCard(host.getActivity(), cleanSize);
                newCardList.add(item);

                item = CardFactory.createPhoneBoosterCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createBatteryCard(host.getActivity());
                newCardList.add(item);
                break;
            case 6:
                item = CardFactory.createWifiCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createScanCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCleanCard(host.getActivity(), cleanSize);
                newCardList.add(item);

                item = CardFactory.createPhoneBoosterCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createBatteryCard(host.getActivity());
                newCardList.add(item);

                item = CardFactory.createCpuCoolingCard(host.getActivity());
                newCardList.add(item);
                break;
        }

        // Only the first card whose kind has the same enum ordinal as type is removed. The break
        // also stops the loop before the index shift from remove could skip an element. For
        // example, with cardCount 2 and type scan, the last card goes and five remain.
        for (int i = 0; i < newCardList.size(); i++) {
            // remove dup card
            if (newCardList.get(i).getKind().ordinal() == type.ordinal()) {
                newCardList.remove(i);
                break;
            }
        }
        return newCardList;
    }

    public void openJunkResult() {
        Intent resultIntent = new Intent(host.getActivity(), HomeActivity.class);
        // The value sent is the sum of five counters. For example, 10 files, 3 trash, 2 hits, 0
        // errors and 5 scans give 20. ResultPresenter.onNewIntent reads this same RATE action and
        // Rating.VALUE extra and treats 0 or less as no rating.
        ScanModels.ScanStats newResult = ScanManager.getInstance().getStats();
        int totalCount = newResult.fileCount + newResult.trashCount + newResult.hitCount + newResult.errCount;
        totalCount += newResult.scanCount;
        resultIntent.putExtra(Constants.Action.KEY, Constants.Action.RATE);
        resultIntent.putExtra(Constants.Rating.VALUE, totalCount);
        // HomeActivity is started with no flags, and then this activity finishes.
        host.getActivity().startActivity(resultIntent);
        host.getActivity().finish();
    }

    public void loadNativeAd(Context c) {
        // A new NativeAd is made on each call. The listener keeps this instance so that a callback
        // for another ad can be told apart from it.
        final NativeAd nativeAd = new NativeAd(c, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Analytics.logEvent(EncodedStrings2.encodedString229);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd != ad) {
                    // for some reason, the request is not current
                    return;
                }
                Analytics.logEvent(EncodedStrings2.encodedString228);
                // unregisterView detaches the ad from any earlier view before the host gets it.
                nativeAd.unregisterView();
                host.onNativeAdLoaded(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Analytics.logEvent(EncodedStrings2.encodedString231);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Analytics.logEvent(EncodedStrings2.encodedString230);
            }
        });

        // Request an ad
        nativeAd.loadAd();
        // Logged when the request starts; the outcome arrives later through the listener's load or
        // error callback.
        Analytics.logEvent(EncodedStrings2.encodedString227);
    }
}
