// Plays the TGSDK host: mvn test -Dtest=FacebookAdExample [-DFacebookPlacementId=<id>]
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.ad.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * RobolectricTestRunner supplies the Android classes, so an Activity can be built and handed to
 * the adapter on a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdExample implements ITGADListener, ITGPreloadListener, ITGRewardVideoADListener, ITGADMonitorListener {
    /** Every line printed, kept for the tests that use this host as their listener. */
    final List<String> heard = new ArrayList<>();

    @Test
    public void run() {
        // buildActivity(...).setup() moves the Activity through its create, start and resume steps
        // before get() returns it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The placement id goes into the shared TGSDK singleton only when the system property is
        // given; otherwise sgpromo keeps whatever earlier code put there.
        String id = System.getProperty("FacebookPlacementId");
        if (null != id) {
            TGSDK.getInstance().sgpromo.put("FacebookPlacementId", id);
        }
        TGSDKAD host = new TGSDKAD(activity);
        TGSDKADFacebook ad = new TGSDKADFacebook();
        print(ad.name(), ad.platformId(), ad.version(), "checkParams " + ad.checkParams(host));
        // The host registers itself for all three listener roles before init and preload, so every
        // callback raised during them is printed and recorded.
        ad.setADListener(this);
        ad.setRewardVideoADListener(this);
        ad.setADMonitorListener(this);
        ad.init(host);
        // For each ad kind the order is preload, then couldShow, then show, so the printed
        // couldShow reflects the state right after that kind's preload.
        for (TGAdType type : TGAdType.values()) {
            TGSDKADConfig config = new TGSDKADConfig(type);
            print(type.name());
            ad.preload(host, config, this);
            print("couldShow " + ad.couldShow(config));
            ad.show(activity, host, config);
        }
        ad.onDestroy(activity);
        // The loop checks couldShow again for every kind after onDestroy; the tests expect false
        // for both kinds.
        for (TGAdType type : TGAdType.values()) {
            print("after onDestroy", type.name(), "couldShow " + ad.couldShow(new TGSDKADConfig(type)));
        }
    }

    /**
     * Joins the words with single spaces, stores the line, then echoes it. For example,
     * print("onShowFailed", "facebook", "Facebook AD not ready") yields the NOT_READY string the
     * tests compare against.
     */
    private void print(String... words) {
        heard.add(String.join(" ", words));
        System.out.println(heard.get(heard.size() - 1));
    }

    /**
     * Each callback prints its own name followed by its arguments, so heard keeps the callbacks in
     * the order they arrived.
     */
    public void onShowSuccess(String name) { print("onShowSuccess", name); }
    public void onShowFailed(String name, String error) { print("onShowFailed", name, error); }
    public void onADComplete(String name) { print("onADComplete", name); }
    public void onADClick(String name) { print("onADClick", name); }
    public void onADClose(String name) { print("onADClose", name); }
    public void onVideoADLoaded(String name) { print("onVideoADLoaded", name); }
    public void onADAwardSuccess(String name) { print("onADAwardSuccess", name); }
    public void onADAwardFailed(String name, String error) { print("onADAwardFailed", name, error); }
    public void onADFetchFailed(String name, String error) { print("onADFetchFailed", name, error); }
}
