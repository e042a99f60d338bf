package com.dalnodor.map.api;

import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.ApiClient;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.ScenicSpotVO;
import com.google.gson.reflect.TypeToken;

/**
 * Scenic spot list queries, 20 spots a page (page is 0-based).
 */
public final class StreetViewListAPI {
    private StreetViewListAPI() {
    }

    /** Spots of any country. */
    public static void getStreetListNew(String keyword, String source, boolean international, int page,
                                        StreetMessageEvent.SpotListEvent event) {
        getStreetListNew(keyword, source, 0, international, page, event);
    }

    /**
     * Spots whose title contains keyword, from source ("baidu" or "google"), in countryId (0 for
     * any), matching international.
     */
    public static void getStreetListNew(String keyword, String source, int countryId, boolean international,
                                        int page, StreetMessageEvent.SpotListEvent event) {
        MapVRAPI.enqueue(event, () -> ApiClient.get("api/spots", MapVRAPI.params(
                "keyword", keyword == null ? "" : keyword, "source", source == null ? "" : source,
                "countryId", countryId, "international", international, "page", page, "size", 20),
                new TypeToken<PagedList<ScenicSpotVO>>() {}.getType()));
    }
}
