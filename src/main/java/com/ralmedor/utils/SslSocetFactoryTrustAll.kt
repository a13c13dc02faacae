/*
 * Builds one shared SSL socket factory whose trust manager skips all checks on client certificates
 * but hands server certificate checks to the platform's default X509 trust manager. Properties
 * start up top to bottom: the custom manager array, the SSL context using it, the exposed factory,
 * then the default trust manager. The custom manager reads that default manager only during a
 * handshake, after the whole object has been set up.
 */
package com.ralmedor.utils

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslSocetFactoryTrustAll {
    // Accepts every client certificate; server certificates are checked by the default trust manager
    private val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            trustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    })

    private val sslContext: SSLContext = run {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        sslContext
    }

    val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

    private val trustManagerFactory: TrustManagerFactory = run {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManagers = factory.trustManagers
        // Access to the object fails with IllegalStateException unless the default factory yields
        // exactly one manager and that manager is an X509TrustManager, so the later cast of
        // element 0 cannot fail.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            ("Unexpected default trust managers:" + trustManagers.contentToString())
        }
        factory
    }

    private val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers

    val trustManager: X509TrustManager = trustManagers[0] as X509TrustManager
}
