// Stand-in for the TGSDK host: the context it hands an adapter.
package com.ixderia.sgsdk.tgsdklib.ad;

import android.content.Context;

import com.ixderia.sgsdk.tgsdklib.TGSDK;

public class TGSDKAD {
    private final Context context;

    public TGSDKAD(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getFromSGPROMO(String key) {
        return TGSDK.getInstance().sgpromo.get(key);
    }
}
