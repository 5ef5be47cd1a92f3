/*
 * Connects the Facebook ads library's interstitial and rewarded video ads to the TGSDK ad
 * interface. init builds both ad objects on one placement id and registers this object as their
 * listener, so init must run before preload, couldShow, show or onDestroy can reach those ads.
 * preload and show choose the rewarded or the interstitial ad from the config type. Library
 * callbacks are then passed on to whichever TGSDK listeners have been set. The couldReward flag
 * links a show, the video's completion and its close, which decides award success or failure.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADMonitorListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

public class TGSDKADFacebook extends TGSDKADFacebookVersion implements InterstitialAdListener, RewardedVideoAdListener {

    /**
     * Each setter ignores null, so a listener once set cannot be cleared; every callback checks
     * for null because any of these may never be set.
     */
    private ITGADListener listener = null;
    private ITGPreloadListener preloadListener = null;
    private ITGRewardVideoADListener rewardAdListener = null;
    private ITGADMonitorListener monitorListener = null;

    private InterstitialAd interstitialAd = null;
    private RewardedVideoAd rewardedVideoAd = null;
    /**
     * Reset by each show, set by onRewardedVideoCompleted, and read by onRewardedVideoClosed to
     * choose between award success and failure.
     */
    private boolean couldReward = false;

    @Override
    public String name() {
        return "facebook";
    }

    @Override
    public String platformId() {
        return "15";
    }

    @Override
    public void init(TGSDKAD context) {
        String facebookPlacementId = context.getFromSGPROMO("FacebookPlacementId");
        // A fixed string replaces a missing id only in the debug environment; otherwise a missing
        // id reaches both constructors as null.
        if (null == facebookPlacementId && TGSDK.getInstance().debugEnv) {
            facebookPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID"; // test
        }
        // Both ad objects share the same placement id.
        interstitialAd = new InterstitialAd(context.getContext(), facebookPlacementId);
        interstitialAd.setAdListener(this);

        rewardedVideoAd = new RewardedVideoAd(context.getContext(), facebookPlacementId);
        rewardedVideoAd.setAdListener(this);
    }

    @Override
    public boolean checkParams(TGSDKAD context) {
        // Only the named key is checked; the context argument is not used.
        return TGSDKADSDKFactory.checkADSDKParams(name(), "FacebookPlacementId");
    }

    @Override
    public void preload(TGSDKAD context, TGSDKADConfig config, ITGPreloadListener listener) {
        // A null argument keeps the previously stored preload listener.
        if(null != listener)
        {
            this.preloadListener = listener;
        }
        // Only TGAdType3rdAward loads the rewarded video; every other type loads the interstitial,
        // and couldShow and show split the types the same way.
        switch (config.type)
        {
            case TGAdType3rdAward:
                rewardedVideoAd.loadAd();
                break;

            default:
                interstitialAd.loadAd();
        }
    }

    @Override
    public boolean couldShow(TGSDKADConfig config) {
        boolean ret = false;
        switch (config.type)
        {
            case TGAdType3rdAward:
                ret = rewardedVideoAd.isAdLoaded();
                break;

            default:
                ret = interstitialAd.isAdLoaded();
        }
        return ret;
    }

    @Override
    public void setADListener(ITGADListener listener) {
        if(null != listener)
        {
            this.listener = listener;
        }
    }

    @Override
    public void setRewardVideoADListener(ITGRewardVideoADListener listener) {
        if(null != listener)
        {
            this.rewardAdListener = listener;
        }
    }

    @Override
    public void setADMonitorListener(ITGADMonitorListener listener) {
        if(null != listener)
        {
            this.monitorListener = listener;
        }
    }

    @Override
    public void show(Activity activity, TGSDKAD context, TGSDKADConfig config) {
        // Cleared first so that a completion from an earlier rewarded video cannot grant the award
        // for this show.
        couldReward = false;
        // The early return happens only when an ad listener is set; with none, control falls
        // through to the show calls below.
        if(!couldShow(config) && null != listener)
        {
            listener.onShowFailed(this.name(), "Facebook AD not ready");
            return;
        }

        switch (config.type)
        {
            case TGAdType3rdAward:
                // A false return from show is reported as a show failure, and no display callback
                // is expected after it.
                if (!rewardedVideoAd.show()) {
                    if (null != listener) {
                        listener.onShowFailed(this.name(), "Facebook Reward AD show return false");
                    }
                }
                break;
            default:
                if (!interstitialAd.show()) {
                    if (null != listener) {
                        listener.onShowFailed(this.name(), "Facebook AD show return false");
                    }
                }
                break;
        }
    }

    @Override
    public void back(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        // The null checks let onDestroy run even if init never created the ads.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        
    }

    @Override
    public void onAdClicked(Ad ad) {
        TGSDKUtil.debug("Facebook onAdClicked: " + ad.getPlacementId());
        if (null != listener) {
            listener.onADClick(this.name());
        }
    }

    /**
     * Both ad types report loading through this one callback, and the preload listener hears both
     * as onVideoADLoaded.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        TGSDKUtil.debug("Facebook onAdLoaded: " + ad.getPlacementId());
        if (null != preloadListener) {
            preloadListener.onVideoADLoaded(this.name());
        }
    }

    /**
     * Errors from either ad go to the monitor listener as fetch failures, not to the show
     * listener, with the placement id, error code and error message joined into one text.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        String msg = "Facebook onError: " + ad.getPlacementId() + ", " + error.getErrorCode() + " - " + error.getErrorMessage();
        TGSDKUtil.debug(msg);
        if (null != monitorListener) {
            monitorListener.onADFetchFailed(this.name(), msg);
        }
    }

    /**
     * Closing an interstitial counts as an award success when a reward listener is set, and that
     * is reported before the close event.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        TGSDKUtil.debug("Facebook onInterstitialDismissed: " + ad.getPlacementId());
        if (null != rewardAdListener) {
            rewardAdListener.onADAwardSuccess(this.name());
        }
        if (null != listener) {
            listener.onADClose(this.name());
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        TGSDKUtil.debug("Facebook onInterstitialDisplayed: " + ad.getPlacementId());
        if (null != listener) {
            listener.onShowSuccess(this.name());
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        TGSDKUtil.debug("Facebook onRewardedVideoCompleted");
        // The flag is set before the listener call, so a later close can read it.
        couldReward = true;
        if (null != listener) {
            listener.onADComplete(this.name());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        TGSDKUtil.debug("Facebook onLoggingImpression");
    }

    @Override
    public void onRewardedVideoClosed() {
        TGSDKUtil.debug("Facebook Reward AD onRewardedVideoClosed");
        if (null != rewardAdListener) {
            // A rewarded video closed before its completion callback reports award failure; in
            // either case the close event follows.
            if (couldReward) {
                rewardAdListener.onADAwardSuccess(this.name());
            } else {
                rewardAdListener.onADAwardFailed(this.name(), "Facebook Reward AD could not completed");
            }
        }
        if (null != listener) {
            listener.onADClose(this.name());
        }
    }
}
