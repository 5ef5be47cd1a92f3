// Stand-in for the TGSDK host: which kind of ad is asked for.
package com.ixderia.sgsdk.tgsdklib.ad;

public class TGSDKADConfig {
    public TGAdType type;

    public TGSDKADConfig(TGAdType type) {
        this.type = type;
    }
}
