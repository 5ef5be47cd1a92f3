// Stand-in for the TGSDK host: hears how a show goes.
package com.ixderia.sgsdk.tgsdklib.ad;

public interface ITGADListener {
    void onShowSuccess(String name);
    void onShowFailed(String name, String error);
    void onADComplete(String name);
    void onADClick(String name);
    void onADClose(String name);
}
