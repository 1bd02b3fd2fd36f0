/*
 * GET task that carries its fields in the URL query.
 */
package com.fenrilio.helper.http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class HttpGetTask<T> extends BaseHttpTask<T> {

    public HttpGetTask(HttpCallback<T> callback) {
        super(callback);
    }

    @Override
    Request.Builder request(String url, Map<String, Object> fields) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // Each field becomes one query parameter, encoded by OkHttp; String.valueOf turns a null
        // value into the text null, so {page=2} gives url?page=2.
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            builder.addQueryParameter(field.getKey(), String.valueOf(field.getValue()));
        }
        return new Request.Builder().url(builder.build());
    }
}
