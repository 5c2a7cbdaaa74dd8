// Stand-in for the maker's module framework request: a URL template with ${name} arguments, an
// HTTP method, a JSON body and the class the JSON reply is read into, sent through its DAO.
package com.nd.sdp.star.starmodule.dao;


public class StarRequest<T> {
    private final String method;
    private final String url;
    private final Object body;
    private final Class<T> resultClass;

    /** For subclasses that give their request by overriding the getters. */
    public StarRequest() {
        this("GET", null, null, null);
    }

    public StarRequest(String method, String url, Object body, Class<T> resultClass) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.resultClass = resultClass;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getBody() {
        return body;
    }

    public Class<T> getResultClass() {
        return resultClass;
    }

    /** A new DAO for this request; its resources carry no certificate. */
    public StarHttpDao getDao() {
        return new StarHttpDaoImpl();
    }
}
