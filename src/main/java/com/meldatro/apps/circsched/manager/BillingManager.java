/*
 * Caches billing product details in a static map shared by the single instance.
 * getPlayStoreBillingInfo reads a JSON string stored in app preferences, logs it, and deserializes
 * it with Jackson into a map from string keys to ProductDetailsData. That map replaces the cached
 * one and is returned.
 */
package com.meldatro.apps.circsched.manager;

import android.content.Context;

import logging.AppLog;

import common.utils.AppPrefs;
import common.utils.JsonUtils;

import com.meldatro.apps.circsched.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import checks.NullChecks;

import java.util.HashMap;

public final class BillingManager {

    public static final BillingManager instance;
    public static HashMap<String, ProductDetailsData> productMap;

    static {
        BillingManager billingManager = new BillingManager();
        instance = billingManager;
        productMap = new HashMap<String, ProductDetailsData>();
    }

    public final HashMap<String, ProductDetailsData> getProductMap() {
        return productMap;
    }

    public final HashMap<String, ProductDetailsData> getPlayStoreBillingInfo(Context context) {

        String playStoreBillingInfo = AppPrefs.instance.getString(context, "PLAY_STORE_BILLING_INFO", "");

        AppLog.Logger logger = AppLog.instance;
        logger.log("playStoreBillingInfo : " + playStoreBillingInfo);

        // An empty or missing preference leaves productMap untouched, so the previous result is
        // returned, or the initial empty map on first use.
        if (!NullChecks.isNullOrEmpty(playStoreBillingInfo)) {
            JsonUtils jsonUtils = JsonUtils.Companion.getInstance();
            if(jsonUtils == null) {
                // Without a JSON helper the cache becomes null, and this call and later ones
                // return null until a successful parse.
                productMap = null;
            } else {
                // The anonymous TypeReference keeps the map's generic types at runtime, so Jackson
                // builds ProductDetailsData values instead of plain maps.
                productMap = (HashMap<String, ProductDetailsData>)jsonUtils.readValue(
                        playStoreBillingInfo,
                        new TypeReference< HashMap<String, ProductDetailsData> >() {});
            }
        }
        logger.log("inventoryProductMap : " + productMap);

        return productMap;
    }
}
