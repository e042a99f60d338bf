package com.dalnodor.map.api;

import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.ApiClient;
import com.dalnodor.net.AppExecutors;

import org.greenrobot.eventbus.EventBus;

/**
 * Plain GET of any URL through the shared (proxied) HTTP client.
 */
public final class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /** Fetches url in the background, then posts event with success and the body text as result. */
    public void doGet(String url, StreetMessageEvent.BaiduLocationMessageEvent event) {
        AppExecutors.runNetworkIO(() -> {
            try {
                event.result = ApiClient.getText(url);
                event.success = true;
            } catch (Exception e) {
                event.success = false;
                event.result = null;
            }
            EventBus.getDefault().post(event);
        });
    }
}
