// Stand-in for the TGSDK host: checks an ad SDK's SGPROMO settings.
package com.ixderia.sgsdk.adsdk;

import com.ixderia.sgsdk.tgsdklib.TGSDK;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;

public class TGSDKADSDKFactory {
    public static boolean checkADSDKParams(String sdk, String... keys) {
        for (String key : keys) {
            String value = TGSDK.getInstance().sgpromo.get(key);
            if (null == value || value.isEmpty()) {
                TGSDKUtil.debug(sdk + " misses SGPROMO " + key);
                return false;
            }
        }
        return true;
    }
}
