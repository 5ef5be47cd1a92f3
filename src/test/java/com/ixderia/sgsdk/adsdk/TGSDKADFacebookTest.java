// Tests TGSDKADFacebook as the TGSDK host joins it, against the stand-ins in stubs/.
package com.ixderia.sgsdk.adsdk;

import static org.junit.Assert.*;

import android.app.Activity;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.ad.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TGSDKADFacebookTest {
    /**
     * Each expected line is the callback name, the adapter name "facebook" and any error text,
     * joined as FacebookAdExample.print builds them.
     */
    private static final String LOADED = "onVideoADLoaded facebook", CLOSE = "onADClose facebook",
            NOT_READY = "onShowFailed facebook Facebook AD not ready",
            AWARD_FAILED = "onADAwardFailed facebook Facebook Reward AD could not completed",
            LOAD_ERROR = "onADFetchFailed facebook Facebook onError: null, 1002 - No placement id";
    /**
     * JUnit creates a new test instance for each test method, so the configs, adapter and
     * recording listener start fresh every time.
     */
    private final TGSDKADConfig interstitial = new TGSDKADConfig(TGAdType.TGAdType3rdInterstitial);
    private final TGSDKADConfig award = new TGSDKADConfig(TGAdType.TGAdType3rdAward);
    private final TGSDKADFacebook ad = new TGSDKADFacebook();
    private final FacebookAdExample listener = new FacebookAdExample();
    private Activity activity;
    private TGSDKAD host;

    @Before
    public void setUp() {
        // TGSDK is a single shared instance, so its settings are reset before each test. Without
        // this, a placement id or debug flag left by one test would change the outcome of the
        // next.
        TGSDK.getInstance().sgpromo.clear();
        TGSDK.getInstance().debugEnv = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new TGSDKAD(activity);
        ad.setADListener(listener);
        ad.setRewardVideoADListener(listener);
        ad.setADMonitorListener(listener);
    }

    private void initWithPlacementId() {
        // "1_2" is non-empty, so the BaseAd stub's loadAd reports a load rather than error 1002.
        TGSDK.getInstance().sgpromo.put("FacebookPlacementId", "1_2");
        ad.init(host);
    }

    @Test
    public void checkParamsNeedsPlacementId() {
        assertFalse(ad.checkParams(host));
        TGSDK.getInstance().sgpromo.put("FacebookPlacementId", "1_2");
        assertTrue(ad.checkParams(host));
    }

    /**
     * The stub's show plays the ad through synchronously, so show success, award and close are all
     * recorded before the assertions. Afterwards couldShow is false because show clears the loaded
     * flag.
     */
    @Test
    public void interstitialLoadsShowsAwardsAndClicks() {
        initWithPlacementId();
        ad.preload(host, interstitial, listener);
        assertTrue(ad.couldShow(interstitial));
        assertFalse(ad.couldShow(award));
        ad.show(activity, host, interstitial);
        assertFalse(ad.couldShow(interstitial));
        // Ad has a single method, so a lambda returning the placement id serves as the clicked ad.
        ad.onAdClicked(() -> "1_2");
        assertEquals(List.of(LOADED, "onShowSuccess facebook", "onADAwardSuccess facebook", CLOSE,
                "onADClick facebook"), listener.heard);
    }

    /**
     * The second show comes without a new preload and is expected to fail as not ready. The direct
     * onRewardedVideoClosed follows no completion, so the expected result is award failed and then
     * close.
     */
    @Test
    public void rewardedVideoAwardsOnlyItsOwnCompletion() {
        initWithPlacementId();
        ad.preload(host, award, listener);
        ad.show(activity, host, award);
        ad.show(activity, host, award);
        ad.onRewardedVideoClosed();
        assertEquals(List.of(LOADED, "onADComplete facebook", "onADAwardSuccess facebook", CLOSE, NOT_READY,
                AWARD_FAILED, CLOSE), listener.heard);
    }

    /**
     * With no placement id, the load error is expected outside the debug environment, while the
     * same missing id with debugEnv true is expected to report a load.
     */
    @Test
    public void missingPlacementIdFailsOutsideTheDebugEnvironment() {
        ad.init(host);
        ad.preload(host, interstitial, listener);
        TGSDK.getInstance().debugEnv = true;
        ad.init(host);
        ad.preload(host, award, listener);
        assertEquals(List.of(LOAD_ERROR, LOADED), listener.heard);
    }

    /**
     * Setting the listeners to null is expected to keep the earlier ones, since the error and
     * loads still reach the listener. A null preload listener is also expected not to stop
     * onVideoADLoaded.
     */
    @Test
    public void nullListenersKeepThePreviousAndOnDestroyUnloads() {
        ad.init(host);
        ad.setADListener(null);
        ad.setRewardVideoADListener(null);
        ad.setADMonitorListener(null);
        ad.preload(host, interstitial, listener);
        initWithPlacementId();
        ad.preload(host, interstitial, null);
        ad.preload(host, award, null);
        // onDestroy is expected to unload both kinds, so the later show fails as not ready.
        ad.onDestroy(activity);
        assertFalse(ad.couldShow(interstitial));
        assertFalse(ad.couldShow(award));
        ad.show(activity, host, award);
        ad.onRewardedVideoClosed();
        assertEquals(List.of(LOAD_ERROR, LOADED, LOADED, NOT_READY, AWARD_FAILED, CLOSE), listener.heard);
    }
}
