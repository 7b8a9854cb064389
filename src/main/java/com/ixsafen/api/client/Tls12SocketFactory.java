/*
 * Wraps the socket factory of a freshly initialized TLS SSLContext and limits each SSL socket it
 * creates to TLS 1.2. Every createSocket overload delegates to that factory and passes the result
 * through enableTls12Protocol before returning it. The cipher suite queries are forwarded
 * unchanged. The delegate is set once in the constructor, which throws if the TLS context cannot
 * be obtained or initialized.
 */
package com.ixsafen.api.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A {@link SSLSocketFactory} which restricts the SSL sockets it creates to TLS 1.2.
 */
public class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * Assigned only in the constructor; every socket and cipher-suite call goes through it.
     */
    private SSLSocketFactory delegate;

    public Tls12SocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Passing null for key managers, trust managers and the random source makes
        // SSLContext.init use the installed defaults. Server certificates are therefore checked
        // against the platform's default trust store.
        context.init(null /* KeyManager */, null /* TrustManager */,
                null /* SecureRandom */);
        this.delegate = context.getSocketFactory();
    }

    /**
     * @see SSLSocketFactory#getDefaultCipherSuites()
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    /**
     * @see SSLSocketFactory#getSupportedCipherSuites()
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    /**
     * Only SSLSocket instances are changed; a null or plain socket comes back untouched.
     * setEnabledProtocols replaces the whole enabled list, so a socket with TLSv1.2 and TLSv1.3
     * enabled ends up with TLSv1.2 alone. If TLSv1.2 is not supported, setEnabledProtocols throws
     * IllegalArgumentException.
     */
    private Socket enableTls12Protocol(Socket socket) {
        if (null != socket && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }

    /**
     * @see SSLSocketFactory#createSocket(Socket, String, int, boolean)
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoclose) throws IOException {
        // Layers TLS over an already connected socket. autoclose decides whether closing the TLS
        // socket also closes the underlying one.
        return this.enableTls12Protocol(this.delegate.createSocket(socket, host,
                port, autoclose));
    }

    /**
     * @see SSLSocketFactory#createSocket(String, int)
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.enableTls12Protocol(this.delegate.createSocket(host, port));
    }

    /**
     * @see SSLSocketFactory#createSocket(String, int, InetAddress, int)
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException {
        return this.enableTls12Protocol(this.delegate.createSocket(host, port,
                localHost, localPort));
    }

    /**
     * @see SSLSocketFactory#createSocket(InetAddress, int)
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.enableTls12Protocol(this.delegate.createSocket(host, port));
    }

    /**
     * @see SSLSocketFactory#createSocket(InetAddress, int, InetAddress, int)
     */
    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return this.enableTls12Protocol(this.delegate.createSocket(address,
                port, localAddress, localPort));
    }
}
