/*
 * Runs every backend request through enqueue. The call executes on the network executor, its
 * ApiResponse is stored in the caller's event, and the event is posted on EventBus from that
 * background thread. loadConfig and the sign-in pair write the result into CacheUtils first, so a
 * subscriber reading the cache sees the new data. Request parameters are built with params from
 * alternating key/value arguments.
 */
package com.dalnodor.map.api;

import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.ApiClient;
import com.dalnodor.net.ApiResponse;
import com.dalnodor.net.AppExecutors;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.common.vo.CountryVO;
import com.dalnodor.net.common.vo.LoginVO;
import com.dalnodor.net.common.vo.OrderVO;
import com.dalnodor.net.common.vo.ProductVO;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;

/**
 * Backend calls. Each runs on the network executor, sets event.response and posts the event.
 */
public final class MapVRAPI {
    private MapVRAPI() {
    }

    /** Runs call in the background, then posts event with its reply. */
    static <T> void enqueue(StreetMessageEvent.ResponseEvent<T> event, Supplier<ApiResponse<T>> call) {
        // The post happens on the executor's thread, so subscribers that touch views need
        // ThreadMode.MAIN.
        AppExecutors.runNetworkIO(() -> {
            // The event object is written here and then posted, so each request needs its own
            // event instance; reusing one across overlapping calls would let a later reply
            // overwrite an earlier one.
            event.response = call.get();
            EventBus.getDefault().post(event);
        });
    }

    /** Loads the config and, on success, stores it with CacheUtils.saveConfig before posting. */
    public static void loadConfig(StreetMessageEvent.ConfigMessageEvent event) {
        enqueue(event, () -> {
            ApiResponse<Map<String, String>> r = ApiClient.get("api/config", null,
                    new TypeToken<Map<String, String>>() {}.getType());
            // A failed reply, or one without data, leaves the cached config as it was; the
            // response is still posted.
            if (r.isSuccess() && r.getData() != null) {
                CacheUtils.saveConfig(r.getData());
            }
            return r;
        });
    }

    public static void getCountryList(StreetMessageEvent.CountryListMessageEvent event) {
        enqueue(event, () -> ApiClient.get("api/countries", null, new TypeToken<List<CountryVO>>() {}.getType()));
    }

    public static void getProductList(StreetMessageEvent.ProductListMessageEvent event) {
        enqueue(event, () -> ApiClient.get("api/products", null, new TypeToken<List<ProductVO>>() {}.getType()));
    }

    public static void sendCode(String phone, StreetMessageEvent.SendCodeMessageEvent event) {
        enqueue(event, () -> ApiClient.post("api/sms/send", params("phone", phone), Object.class));
    }

    /** On success the login record is stored with CacheUtils.saveLoginData before posting. */
    public static void login(String phone, String code, StreetMessageEvent.LoginMessageEvent event) {
        enqueue(event, () -> signIn("api/user/login", phone, code));
    }

    /** Like login; the new account's login record is stored. */
    public static void register(String phone, String code, StreetMessageEvent.RegisterMessageEvent event) {
        enqueue(event, () -> signIn("api/user/register", phone, code));
    }

    /** payType is "wechat" or "alipay". */
    public static void createOrder(int productId, String payType, StreetMessageEvent.CreateOrderMessageEvent event) {
        // productId is boxed to Integer inside the params map.
        enqueue(event, () -> ApiClient.post("api/order/create",
                params("productId", productId, "payType", payType), OrderVO.class));
    }

    public static void getPayStatus(String orderId, StreetMessageEvent.PayStatusMessageEvent event) {
        enqueue(event, () -> ApiClient.get("api/order/status", params("orderId", orderId), OrderVO.class));
    }

    public static void feedback(String phone, String remark, StreetMessageEvent.FeedbackMessageEvent event) {
        enqueue(event, () -> ApiClient.post("api/feedback", params("phone", phone, "remark", remark), Object.class));
    }

    /**
     * Shared by login and register, which differ only in path; the save happens before enqueue
     * posts the event.
     */
    private static ApiResponse<LoginVO> signIn(String path, String phone, String code) {
        ApiResponse<LoginVO> r = ApiClient.post(path, params("phone", phone, "code", code), LoginVO.class);
        if (r.isSuccess() && r.getData() != null) {
            CacheUtils.saveLoginData(r.getData());
        }
        return r;
    }

    /** Builds a map from alternating keys and values. */
    static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Stops when no value follows a key: for five arguments i takes 0 and 2, giving two
        // entries, and the fifth is dropped. A repeated key keeps its last value, and a non-String
        // key throws ClassCastException.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
