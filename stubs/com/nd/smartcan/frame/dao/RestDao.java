// Stand-in for the host framework's REST data-access object: real HTTP requests with JSON bodies
// to the resource URI that the subclass names.
package com.nd.smartcan.frame.dao;

import com.nd.smartcan.commons.util.language.JsonUtils;
import com.nd.smartcan.frame.exception.DaoException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class RestDao<T> {

    protected abstract String getResourceUri();

    /** Posts data as JSON to the resource URI (params go in its query); the reply is read as type. */
    public <R> R post(T data, Map<String, Object> params, Class<R> type) throws DaoException {
        return request("POST", data, params, type);
    }

    /** Reads the resource URI (params go in its query) as type; an empty reply is null. */
    public <R> R get(Map<String, Object> params, Class<R> type) throws DaoException {
        return request("GET", null, params, type);
    }

    private <R> R request(String method, Object data, Map<String, Object> params, Class<R> type)
            throws DaoException {
        String uri = getResourceUri();
        try {
            StringBuilder url = new StringBuilder(uri);
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    url.append(url.indexOf("?") < 0 ? '?' : '&')
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            try {
                connection.setRequestMethod(method);
                connection.setRequestProperty("Accept", "application/json");
                if (data != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(JsonUtils.obj2json(data).getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
                if (code >= 400) {
                    throw new DaoException(method + " " + uri + " failed: HTTP " + code + " " + body);
                }
                return body.trim().isEmpty() ? null : JsonUtils.json2pojo(body, type);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new DaoException(method + " " + uri + " failed: " + e, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
