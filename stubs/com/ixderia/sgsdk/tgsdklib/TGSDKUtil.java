// Stand-in for the TGSDK host: its log helper.
package com.ixderia.sgsdk.tgsdklib;

import android.util.Log;

public class TGSDKUtil {
    public static void debug(String msg) {
        Log.d("TGSDK", msg);
    }
}
