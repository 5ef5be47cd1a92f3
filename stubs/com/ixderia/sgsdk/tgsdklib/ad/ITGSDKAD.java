// Stand-in for the TGSDK host: what it calls on an ad adapter.
package com.ixderia.sgsdk.tgsdklib.ad;

import android.app.Activity;
import android.content.Intent;

public interface ITGSDKAD {
    String name();
    String version();
    String platformId();
    void init(TGSDKAD context);
    boolean checkParams(TGSDKAD context);
    void preload(TGSDKAD context, TGSDKADConfig config, ITGPreloadListener listener);
    boolean couldShow(TGSDKADConfig config);
    void setADListener(ITGADListener listener);
    void setRewardVideoADListener(ITGRewardVideoADListener listener);
    void setADMonitorListener(ITGADMonitorListener listener);
    void show(Activity activity, TGSDKAD context, TGSDKADConfig config);
    void back(Activity activity);
    void onStart(Activity activity);
    void onStop(Activity activity);
    void onPause(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
