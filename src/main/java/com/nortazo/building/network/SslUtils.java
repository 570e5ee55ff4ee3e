/*
 * Supplies TLS parts built on the platform defaults: the default hostname verifier, the first X509
 * trust manager from the default TrustManagerFactory, and a TLS socket factory that wraps that
 * trust manager. Failures are swallowed: the socket factory comes back null, and a missing trust
 * manager is replaced by one that rejects every certificate.
 */
package com.nortazo.building.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils
{
    /**
     * Returns the platform's default HostnameVerifier.
     */
    public static HostnameVerifier trustAllHostnameVerifier()
    {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

	/**
	 * Returns a SslSocketFactory backed by the trust manager below,
	 * or null if it cannot be created.
	 */
	public static SSLSocketFactory getSslSocketFactory()
	{
		SSLSocketFactory factory = null;
		try
		{
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// A null key manager array means no client certificate is offered; the single trust
			// manager decides which server chains are accepted.
			sslContext.init(null, new TrustManager[] {getTrustAllManager()}, new SecureRandom());
			factory = sslContext.getSocketFactory();
		}
		catch (Exception e)
		{

		}
		// Callers get null on any failure, such as an unsupported protocol or an init error,
		// because the catch block discards the exception.
		return factory;
	}

	/**
	 * Returns the platform's default X509TrustManager; if none is available,
	 * a TrustManager that rejects every certificate.
	 */
	public static X509TrustManager getTrustAllManager()
	{
		try
		{
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's default trusted certificate
			// authorities.
			trustManagerFactory.init((KeyStore) null);
			for (TrustManager trustManager : trustManagerFactory.getTrustManagers())
			{
				if (trustManager instanceof X509TrustManager)
				{
					return (X509TrustManager) trustManager;
				}
			}
		}
		catch (GeneralSecurityException e)
		{
		}
		// Reached when the factory throws or yields no X509TrustManager; every check throws, so
		// handshakes that use it fail, and no issuers are advertised.
		return new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException
			{
				throw new CertificateException("No trust manager available");
			}
			@Override
			public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException
			{
				throw new CertificateException("No trust manager available");
			}
			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return new X509Certificate[0];
			}
		};
	}
}
