// Stand-in for the TGSDK host: the ad kinds.
package com.ixderia.sgsdk.tgsdklib.ad;

public enum TGAdType {
    TGAdType3rdInterstitial,
    TGAdType3rdAward
}
