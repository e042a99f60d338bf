// Stand-in for the Baidu panorama engine manager: init always succeeds and reports permission state 0.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        if (listener != null) {
            listener.onGetPermissionState(0);
        }
        return true;
    }

    public static boolean isIllegalPanoSDKUser() {
        return false;
    }
}
