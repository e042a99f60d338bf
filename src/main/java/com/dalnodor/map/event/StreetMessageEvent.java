package com.dalnodor.map.event;

import com.dalnodor.net.ApiResponse;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.CountryVO;
import com.dalnodor.net.common.vo.LoginVO;
import com.dalnodor.net.common.vo.OrderVO;
import com.dalnodor.net.common.vo.ProductVO;
import com.dalnodor.net.common.vo.ScenicSpotVO;

import java.util.List;
import java.util.Map;

/**
 * EventBus events carrying backend replies. Most screens use their own class so that screens in the
 * back stack do not receive each other's replies; both country screens take CountryListMessageEvent.
 */
public class StreetMessageEvent {

    /** Base of the reply events; response is set before posting and never null. */
    public static class ResponseEvent<T> {
        public ApiResponse<T> response;
    }

    /** Base of the scenic spot list events. */
    public static class SpotListEvent extends ResponseEvent<PagedList<ScenicSpotVO>> {
    }

    public static class MainStreetViewListMessageEvent extends SpotListEvent {
    }

    public static class StreetViewListMessageEvent extends SpotListEvent {
    }

    public static class PanoramaListMessageEvent extends SpotListEvent {
    }

    public static class VRListMessageEvent extends SpotListEvent {
    }

    public static class SearchPanoramaMessageEvent extends SpotListEvent {
    }

    public static class CountryListMessageEvent extends ResponseEvent<List<CountryVO>> {
    }

    public static class ConfigMessageEvent extends ResponseEvent<Map<String, String>> {
    }

    public static class ProductListMessageEvent extends ResponseEvent<List<ProductVO>> {
    }

    public static class SendCodeMessageEvent extends ResponseEvent<Object> {
    }

    public static class LoginMessageEvent extends ResponseEvent<LoginVO> {
    }

    public static class RegisterMessageEvent extends ResponseEvent<LoginVO> {
    }

    public static class CreateOrderMessageEvent extends ResponseEvent<OrderVO> {
    }

    public static class PayStatusMessageEvent extends ResponseEvent<OrderVO> {
    }

    public static class FeedbackMessageEvent extends ResponseEvent<Object> {
    }

    /** Reply of HttpManager.doGet: success is true for a 2xx reply, result is its body. */
    public static class BaiduLocationMessageEvent {
        public boolean success;
        public String result;
    }
}
