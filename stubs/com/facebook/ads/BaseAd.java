// Stand-in for the Facebook Audience Network SDK: loads at once on a non-empty placement id.
package com.facebook.ads;

import android.content.Context;

abstract class BaseAd<L extends AdListener> implements Ad {
    private final String placementId;
    private boolean loaded = false;
    L listener;

    BaseAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning; the Facebook SDK loads asynchronously instead.
     */
    public void loadAd() {
        loaded = null != placementId && !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(1002, "No placement id"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Plays the loaded ad through at once; false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        play();
        return true;
    }

    abstract void play();

    public void destroy() {
        loaded = false;
    }
}
