// Stand-in for the host framework's REST data-access object: real HTTP requests with JSON bodies
// to the resource URI that the subclass names, sent through a ClientResource.
package com.nd.smartcan.frame.dao;

import com.nd.smartcan.commons.util.language.JsonUtils;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.frame.exception.DaoException;

import java.io.IOException;
import java.net.URLEncoder;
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
            String body = new ClientResource(url.toString(), null, null)
                    .send(method, data == null ? null : JsonUtils.obj2json(data));
            return body.trim().isEmpty() ? null : JsonUtils.json2pojo(body, type);
        } catch (IOException e) {
            throw new DaoException(method + " " + uri + " failed: " + e, e);
        }
    }
}
