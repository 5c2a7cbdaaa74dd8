// Stand-in for the host framework's REST resource: one URI reached by real HTTP, over an SSL
// context of the given protocol that trusts only the given PEM certificate when one is given.
package com.nd.smartcan.core.restful;

import com.nd.smartcan.frame.exception.DaoException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ClientResource {
    private final String uri;
    private final String certificate;
    private final String protocol;

    public ClientResource(String uri, String certificate, String protocol) {
        this.uri = uri;
        this.certificate = certificate;
        this.protocol = protocol;
    }

    public String getUri() {
        return uri;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getProtocol() {
        return protocol;
    }

    /** Sends the method with the JSON body (none when null) and returns the reply's text. */
    public String send(String method, String jsonBody) throws DaoException {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
            if (conn instanceof HttpsURLConnection && protocol != null) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(sslContext().getSocketFactory());
            }
            conn.setRequestMethod(method);
            conn.setRequestProperty("Accept", "application/json");
            if (jsonBody != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            String text = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            conn.disconnect();
            if (code >= 400) {
                throw new DaoException("HTTP " + code + " " + method + " " + uri + ": " + text);
            }
            return text;
        } catch (DaoException e) {
            throw e;
        } catch (Exception e) {
            throw new DaoException(method + " " + uri + " failed: " + e, e);
        }
    }

    private SSLContext sslContext() throws Exception {
        SSLContext context = SSLContext.getInstance(protocol);
        if (certificate == null) {
            context.init(null, null, null);
            return context;
        }
        String base64 = certificate.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry("pinned", CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64))));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    private static String read(InputStream in) throws Exception {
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
