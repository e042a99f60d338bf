// Stand-in for the Baidu panorama engine listener: told the key check result (0 = ok).
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
