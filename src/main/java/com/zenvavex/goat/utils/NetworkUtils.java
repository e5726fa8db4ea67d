package com.zenvavex.goat.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils {
  /** Get IP address from first non-localhost interface. */
  public static String getLocalIpAddress(boolean useIPv4) {
    try {
      // Any exception here is swallowed and ends in the "" return below.
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      // Returns the first match in interface enumeration order.
      for (NetworkInterface intf : interfaces) {
        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
        for (InetAddress addr : addrs) {
          if (!addr.isLoopbackAddress()) {
            String sAddr = addr.getHostAddress();
            boolean isIPv4 = sAddr.indexOf(':') < 0;

            if (useIPv4) {
              if (isIPv4) return sAddr;
            } else {
              if (!isIPv4) {
                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
              }
            }
          }
        }
      }
    } catch (Exception ignored) {
    }
    return "";
  }

  /** Returns whether the first version is older than the second; a "-" suffix on the first is ignored. */
  public static boolean isVersionOlderThan(String server_beta_version, String beta_version) {
    // Only the first argument's "-" suffix is dropped, e.g. "1.10-rc" becomes "1.10".
    if (server_beta_version.contains("-")) {
      server_beta_version = server_beta_version.split("-")[0];
    }

    String[] vals1 = server_beta_version.split("\\.");
    String[] vals2 = beta_version.split("\\.");
    // Equal prefixes of different lengths count the shorter as older, even if the extra parts are
    // zero: "1.2" is older than "1.2.0".
    int i = 0;
    // set index to first non-equal ordinal or length of shortest version string
    while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
      i++;
    }
    // compare first non-equal ordinal number
    if (i < vals1.length && i < vals2.length) {
      // Numeric compare, so "1.10" against "1.9" is not older. A non-numeric part throws
      // NumberFormatException.
      int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
      return Integer.signum(diff) < 0;
    }
    // the strings are equal or one string is a substring of the other
    // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
    return Integer.signum(vals1.length - vals2.length) < 0;
  }
}
