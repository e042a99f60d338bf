/*
 * Blocking access to the backend and to arbitrary URLs. get and post build a request and pass it
 * to call, which runs it on the shared client and parses the body into an ApiResponse of the
 * requested data type. Failures are returned as error responses rather than thrown. getText is the
 * exception: it throws on failure. All of them block, so they belong on a background thread, such
 * as AppExecutors.
 */
package com.dalnodor.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dalnodor.net.util.PublicUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Backend access over one shared OkHttpClient. The base address comes from manifest meta-data
 * API_BASE_URL, an optional HTTP proxy ("host:port") from HTTP_PROXY.
 */
public final class ApiClient {
    public static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Built once, on first use, in client(). It is synchronized so concurrent first calls cannot
     * create two.
     */
    private static OkHttpClient client;
    private static String baseUrl;

    private ApiClient() {
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS);
            String proxy = PublicUtil.metadata(Utils.getApp(), "HTTP_PROXY");
            if (!TextUtils.isEmpty(proxy)) {
                int colon = proxy.lastIndexOf(':');
                builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                        proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1)))));
            }
            client = builder.build();
        }
        return client;
    }

    public static synchronized String baseUrl() {
        if (baseUrl == null) {
            baseUrl = PublicUtil.metadata(Utils.getApp(), "API_BASE_URL");
        }
        return baseUrl;
    }

    /** GET baseUrl + path with the given query parameters; the reply's data is read as dataType. */
    public static <T> ApiResponse<T> get(String path, Map<String, ?> query, Type dataType) {
        try {
            // path is appended by plain string concatenation, so exactly one of the two must
            // supply the separating slash. An invalid URL throws here and becomes an error
            // response.
            HttpUrl.Builder url = HttpUrl.get(baseUrl() + path).newBuilder();
            if (query != null) {
                for (Map.Entry<String, ?> e : query.entrySet()) {
                    // Values are converted with String.valueOf, so a null value is sent as the
                    // text "null".
                    url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            return call(new Request.Builder().url(url.build()).build(), dataType);
        } catch (RuntimeException e) {
            return ApiResponse.error("请求错误: " + e.getMessage());
        }
    }

    /** POST body as JSON to baseUrl + path. */
    public static <T> ApiResponse<T> post(String path, Object body, Type dataType) {
        try {
            // The body is serialised with the shared Gson instance, so its field names go out as
            // they are.
            RequestBody json = RequestBody.create(GSON.toJson(body), JSON);
            return call(new Request.Builder().url(baseUrl() + path).post(json).build(), dataType);
        } catch (RuntimeException e) {
            return ApiResponse.error("请求错误: " + e.getMessage());
        }
    }

    /** GET any URL through the shared client; returns the body text, throws on a non-2xx reply. */
    public static String getText(String url) throws IOException {
        // try-with-resources closes the response on every path, including the thrown IOException.
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    private static <T> ApiResponse<T> call(Request request, Type dataType) {
        try (Response response = client().newCall(request).execute()) {
            // Building ApiResponse<dataType> lets Gson create typed objects for data instead of
            // generic maps.
            Type type = TypeToken.getParameterized(ApiResponse.class, dataType).getType();
            // The body is parsed whatever the status code, so an error reply that uses the
            // envelope keeps the backend's code and message.
            ApiResponse<T> result = GSON.fromJson(response.body().string(), type);
            // An empty body parses to null and is reported with the HTTP status code instead.
            return result != null ? result : ApiResponse.<T>error("HTTP " + response.code());
        } catch (Exception e) {
            // Connection errors and malformed JSON both end here as a code -1 response.
            return ApiResponse.error("网络错误: " + e.getMessage());
        }
    }
}
