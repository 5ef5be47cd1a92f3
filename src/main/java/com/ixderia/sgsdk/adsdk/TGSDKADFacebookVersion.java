/*
 * Supplies the version string that the Facebook adapter inherits.
 */
package com.ixderia.sgsdk.adsdk;

import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;

public abstract class TGSDKADFacebookVersion implements ITGSDKAD {
    @Override
    public String version() {
        return "1.4.0.0.0";
    }
}
