// Stand-in for com.okhttplib (OkHttp3 wrapper "OkHttpUtil" by MrZhousf), which no registry serves here; only the members the app calls.
package com.okhttplib;

import java.util.LinkedHashMap;
import java.util.Map;

/** 一次请求: 地址、请求头、JSON 参数; 返回后 getRetDetail() 是应答文本(失败时是错误说明) */
public class HttpInfo {

    final String url;
    final Map<String, String> heads;
    final String contentType;
    final String paramJson;
    String retDetail;

    private HttpInfo(Builder builder) {
        this.url = builder.url;
        this.heads = builder.heads;
        this.contentType = builder.contentType;
        this.paramJson = builder.paramJson;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public String getRetDetail() {
        return retDetail;
    }

    public static final class Builder {
        private String url;
        private final Map<String, String> heads = new LinkedHashMap<>();
        private String contentType;
        private String paramJson;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** 请求方式(1 = POST); doPostAsync 总是 POST */
        public Builder setRequestType(int requestType) {
            // The argument is dropped here; the library's builder keeps it as the request type.
            return this;
        }

        public Builder addHead(String key, String value) {
            heads.put(key, value);
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder addParamJson(String json) {
            this.paramJson = json;
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }
}
