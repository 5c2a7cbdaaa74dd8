// Stand-in for the maker's module framework HTTP DAO: fills the request's ${name} arguments from
// GlobalHttpConfig, sends it as JSON through a ClientResource made by its
// factory, and reads the JSON reply into the request's result class.
package com.nd.sdp.star.starmodule.dao;

import com.nd.smartcan.commons.util.language.JsonUtils;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.frame.dao.GlobalHttpConfig;
import com.nd.smartcan.frame.exception.DaoException;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StarHttpDaoImpl implements StarHttpDao {

    public interface ClientResourceFactory {
        ClientResource getClientResource(String uri);
    }

    private static final Pattern ARGUMENT = Pattern.compile("\\$\\{([^}]+)\\}");

    private ClientResourceFactory resourceFactory = new ClientResourceFactory() {
        @Override
        public ClientResource getClientResource(String uri) {
            return new ClientResource(uri, null, null);
        }
    };

    public void setResourceFactory(ClientResourceFactory factory) {
        resourceFactory = factory;
    }

    public ClientResource getClientResource(String uri) {
        return resourceFactory.getClientResource(uri);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T execute(StarRequest<T> request) throws DaoException {
        String uri = fill(request);
        try {
            Object body = request.getBody();
            String reply = getClientResource(uri).send(request.getMethod(),
                    body == null ? null : JsonUtils.obj2json(body));
            Class<T> type = request.getResultClass();
            if (type == null || type == String.class) {
                return (T) reply;
            }
            return JsonUtils.json2pojo(reply, type);
        } catch (IOException e) {
            throw new DaoException("bad JSON for " + uri + ": " + e.getMessage(), e);
        }
    }

    private static String fill(StarRequest<?> request) throws DaoException {
        Matcher m = ARGUMENT.matcher(request.getUrl());
        StringBuffer url = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            Object value = GlobalHttpConfig.getArgument(name);
            if (value == null) {
                throw new DaoException("no value for ${" + name + "} in " + request.getUrl());
            }
            m.appendReplacement(url, Matcher.quoteReplacement(String.valueOf(value)));
        }
        m.appendTail(url);
        return url.toString();
    }
}
