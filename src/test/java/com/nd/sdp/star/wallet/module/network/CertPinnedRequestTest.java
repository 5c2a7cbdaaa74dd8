/*
 * Checks that the DAO of a CertPinnedRequest builds a ClientResource whose certificate and
 * protocol follow the wallet_env property of the com.nd.sdp.component.wallet service config. A
 * helper sets that property, makes a request, takes its DAO and asks it for a resource. The test
 * compares three env values.
 */
package com.nd.sdp.star.wallet.module.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nd.sdp.star.starmodule.dao.StarHttpDaoImpl;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.MapConfigBean;
import com.nd.smartcan.core.restful.ClientResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertPinnedRequestTest {

    private static ClientResource resourceInEnv(String env) {
        // AppFactory holds the config as one shared instance, and each call replaces it, so each
        // resource reflects only the env set just before it.
        AppFactory.instance().putServiceConfig("com.nd.sdp.component.wallet", new MapConfigBean().put("wallet_env", env));
        // The cast holds only while getDao returns a StarHttpDaoImpl; any other DAO class throws
        // ClassCastException and fails the test.
        StarHttpDaoImpl dao = (StarHttpDaoImpl) new CertPinnedRequest<String>() {
        }.getDao();
        return dao.getClientResource("https://wallet.example/v0.1/org/wallet/x");
    }

    @Test
    public void daoResourcesCarryCertificateAndProtocolOfWalletEnv() {
        ClientResource pinned = resourceInEnv("8");
        // Only the leading characters of the certificate are compared, so any certificate text
        // with this prefix passes.
        assertTrue(pinned.getCertificate().startsWith("MIIGezCCBWOgAwIBAgIQYEX4DWx6GA7mBVjGFkJWEDAN"));
        assertEquals("TLSv1.2", pinned.getProtocol());
        assertEquals("https://wallet.example/v0.1/org/wallet/x", pinned.getUri());

        // Env 5 expects SSL with no certificate, and env 3 expects neither a certificate nor a
        // protocol.
        ClientResource ssl = resourceInEnv("5");
        assertNull(ssl.getCertificate());
        assertEquals("SSL", ssl.getProtocol());

        ClientResource plain = resourceInEnv("3");
        assertNull(plain.getCertificate());
        assertNull(plain.getProtocol());
    }
}
