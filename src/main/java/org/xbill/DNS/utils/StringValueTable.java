/*
 * Keeps two hash maps, string to integer and integer to string, so each can be looked up from the
 * other.
 */
package org.xbill.DNS.utils;

import java.util.HashMap;

/**
*       This class allows bidirectional
*       lookups between strings and integers.
*
*/
public class StringValueTable
{
    private HashMap s2v, v2s;

    public StringValueTable() {
        s2v = new HashMap();
        v2s = new HashMap();
    }

    public String getString(int value) {
        return (String)v2s.get(new Integer(value));
    }

    public int getValue(String string) {
        Integer  n = (Integer)s2v.get(string);
        // Returns -1 when the string was never put.
        return (n == null) ? -1 : n.intValue();
    }

    public void put2(int value, String string) {
        Integer n = new Integer(value);
        s2v.put(string, n); 
        v2s.put(n, string);
    }
}
