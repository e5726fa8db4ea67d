package com.zenvavex.goat.standin.https;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stands in for the route to the card service (api.stripe.com, which the payments SDK always calls): the https handler
 * that java.protocol.handler.pkgs names sends that host's requests to the stand-in server's card service under the
 * address that the standin.stripe property names, and every other https address through the JDK's own handler.
 */
public class Handler extends URLStreamHandler {
  private final URLStreamHandler jdk;

  public Handler() {
    try {
      jdk = (URLStreamHandler) Class.forName("sun.net.www.protocol.https.Handler").getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  protected URLConnection openConnection(URL u) throws IOException {
    return openConnection(u, null);
  }

  @Override
  protected URLConnection openConnection(URL u, Proxy p) throws IOException {
    String standIn = System.getProperty("standin.stripe");
    URL target = new URL(null, standIn != null && "api.stripe.com".equals(u.getHost()) ? standIn + u.getFile() : u.toString(), jdk);
    return p == null ? target.openConnection() : target.openConnection(p);
  }
}
