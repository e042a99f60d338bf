// Stand-in for the Baidu PoiSearch: matches stubdata/places.json and answers on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static Place[] places;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private static class Place {
        String name;
        String address;
        String city;
        double lat;
        double lng;
    }

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts the search; the result arrives later (posted) on the listener. */
    public boolean searchInCity(PoiCitySearchOption option) {
        main.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(search(option));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    /**
     * Unlike Baidu's PoiSearch, which asks its online service, this stub searches the places in
     * /stubdata/places.json. A place matches when the keyword is a plain substring of its name or
     * address. The city must be empty, or one of the two city names must contain the other. The
     * matches are then cut into pages of pageCapacity, which is at least 1.
     */
    private static PoiResult search(PoiCitySearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        String city = option.city == null ? "" : option.city.trim();
        List<PoiInfo> matches = new ArrayList<>();
        for (Place p : places()) {
            boolean cityOk = city.isEmpty() || p.city.contains(city) || city.contains(p.city);
            if (cityOk && (p.name.contains(keyword) || p.address.contains(keyword))) {
                PoiInfo info = new PoiInfo();
                info.name = p.name;
                info.address = p.address;
                info.city = p.city;
                info.location = new LatLng(p.lat, p.lng);
                matches.add(info);
            }
        }
        int capacity = Math.max(1, option.pageCapacity);
        int from = Math.max(0, option.pageNum) * capacity;
        List<PoiInfo> page = from < matches.size()
                ? new ArrayList<>(matches.subList(from, Math.min(from + capacity, matches.size())))
                : new ArrayList<>();
        int pages = (matches.size() + capacity - 1) / capacity;
        return new PoiResult(page, option.pageNum, pages);
    }

    private static synchronized Place[] places() {
        if (places == null) {
            try (InputStream in = PoiSearch.class.getResourceAsStream("/stubdata/places.json")) {
                places = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Place[].class);
            } catch (Exception e) {
                e.printStackTrace();
                places = new Place[0];
            }
        }
        return places;
    }
}
