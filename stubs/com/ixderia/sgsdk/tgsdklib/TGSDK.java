// Stand-in for the TGSDK host: the singleton that holds the debug flag and the SGPROMO settings.
package com.ixderia.sgsdk.tgsdklib;

import java.util.HashMap;
import java.util.Map;

public class TGSDK {
    private static final TGSDK instance = new TGSDK();

    public boolean debugEnv = false;
    public final Map<String, String> sgpromo = new HashMap<>();

    public static TGSDK getInstance() {
        return instance;
    }
}
