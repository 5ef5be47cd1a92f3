// Stand-in for the TGSDK host: hears whether a reward is granted.
package com.ixderia.sgsdk.tgsdklib.ad;

public interface ITGRewardVideoADListener {
    void onADAwardSuccess(String name);
    void onADAwardFailed(String name, String error);
}
