package com.belnevio.tools;

import android.os.Looper;
import android.util.Base64;

import com.belnevio.ResponseDecoder;

import decoding.StringDecoder;
import resolving.NameDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

public class HttpsUploader {
    private static String separatorPrefix;
    private static String emptyBody;
    private static String contentTypeHeader;
    private static String formDataName;
    private static String keyName;
    private static String valueName;

    private static String randomBoundary() {
        StringBuilder sb = new StringBuilder();
        Random r = new Random();
        for (int i = 0; i < 32; i++) {
            char number;
            if (r.nextInt(2) % 2 == 0) {
                number = (char) (r.nextInt(10) + 48); // add number
                sb.append(number);
            } else {
                number = (char) (r.nextInt(25) + 97); // add lower case letter
                sb.append(number);
            }
        }
        return sb.toString();
    }

    private static void writeMultipart(HttpsURLConnection conn, List<FormPart> parts, String basicUsername, String basicPassword) throws Exception {
        String boundary = randomBoundary();
        byte[] boundaryBytes = boundary.getBytes(StringDecoder.decode("", '\n', '\u0005'));
        conn.setRequestProperty(StringDecoder.decode("", '%', '\u0003'),
                StringDecoder.decode("", '\u000e', '\0') + boundary);
        if (basicUsername != null && basicPassword != null) {
            String up = basicUsername + StringDecoder.decode("", 'K', '\u0005') + basicPassword;
            String _64 = Base64.encodeToString(up.getBytes(), Base64.NO_WRAP);
            conn.setRequestProperty(StringDecoder.decode("", 'd', '\u0004'),
                    StringDecoder.decode("", '\u00ab', '\u0003') + _64);
        }
        byte[] separator = StringDecoder.decodeExtended("", '\u00ae', 'n', '\u0002')
                .getBytes(StringDecoder.decode("", '\u0094', '\u0001'));
        byte[] cd = StringDecoder.decode("", 'T', '\u0001').getBytes(StringDecoder.decode("", '\u00d9', '\0'));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedOutputStream bis = null;
        try {
            bis = new BufferedOutputStream(bos);
            for (FormPart part : parts) {
                bis.write(separator);
                bis.write(boundaryBytes);
                bis.write(cd);
                bis.write(String.format(StringDecoder.decode("", '\u00e6', '\u0004'), part.getFieldName(), part.getFileName())
                        .getBytes(StringDecoder.decode("", '\u00fc', '\u0003')));
                if (part.getFieldValue() != null) {
                    bis.write(String.format(StringDecoder.decode("", '!', '\u0002'), part.getFieldValue())
                            .getBytes(StringDecoder.decodeExtended("", '\u0099', 'g', '\0')));
                }
                bis.write(cd);
                bis.write(part.getContent());
                bis.write(cd);
            }
            bis.write(separator);
            bis.write(boundaryBytes);
            bis.write(separator);
            bis.flush();
            conn.getOutputStream().write(bos.toByteArray());
            conn.getOutputStream().flush();
        } catch (SSLHandshakeException e) {
            throw new Exception(StringDecoder.decodeExtended("", 'k', '\u00ab', '\u0003'));
        } finally {
            try {
                if(bis != null) {
                    bis.close();
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Posts the data as a multipart upload on a background thread and returns the body of a 200 response,
     * or null for other responses.
     */
    public static Future<byte[]> postForBytes(final byte[] data, final String urlString, final String basicUsername, final String basicPassword) throws Exception {
        if (data == null) {
            throw new Exception(StringDecoder.decodeExtended("", '\u00b9', '\u00ea', '\u0002'));
        }
        if (urlString == null) {
            throw new Exception(StringDecoder.decode("", '\u00a4', '\0'));
        }
        ExecutorService ex = Executors.newCachedThreadPool();
        Future<byte[]> result = ex.submit(new Callable<byte[]>() {
            byte[] responseBody = null;

            @Override
            public byte[] call() throws Exception {
                HttpsURLConnection conn;
                ByteArrayOutputStream toServer = null;
                BufferedInputStream fromServer = null;

                try {
                    Looper.prepare();

                    // Create an SSLContext with the default trust managers
                    SSLContext sslcontext = null;
                    sslcontext = SSLContext.getInstance(StringDecoder.decode("", '\u00e5', '\u0004'));
                    sslcontext.init(null, null, null);

                    SSLSocketFactory sslFactory = sslcontext.getSocketFactory();
                    URL url = new URL(urlString);
                    // The connection is opened through reflection on URL
                    Method openConnection = URL.class.getMethod(NameDecoder.decode("", '>', '\0'));
                    URLConnection connection;
                    try {
                        connection = (URLConnection) openConnection.invoke(url);
                    } catch (InvocationTargetException e) {
                        throw sneakyThrow(e.getCause());
                    }
                    conn = (HttpsURLConnection) connection;
                    conn.setRequestProperty(StringDecoder.decode("", '_', '\u0002'),
                            StringDecoder.decode("\n", '\u00ee', '\u0002'));
                    conn.setRequestMethod(StringDecoder.decodeExtended("", '\u00dd', 'y', '\u0003'));
                    conn.setSSLSocketFactory(sslFactory);
                    conn.setDoOutput(true);

                    FormPart fp = new FormPart();
                    fp.setFieldValue(StringDecoder.decode("", '*', '\u0005'));
                    fp.setFileName(StringDecoder.decodeExtended("", 'E', '\u00ba', '\u0001'));
                    fp.setContent(data);
                    writeMultipart(conn, Arrays.asList(fp), basicUsername, basicPassword);

                    byte[] buf = new byte[1024];
                    int read = 0;

                    InputStream in = null;
                    if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                        in = conn.getErrorStream();
                    } else {
                        in = conn.getInputStream();
                    }
                    toServer = new ByteArrayOutputStream();
                    fromServer = new BufferedInputStream(in);
                    while (-1 != (read = fromServer.read(buf))) {
                        toServer.write(buf, 0, read);
                    }
                    if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                        String data = new String(toServer.toByteArray(), StringDecoder.decodeExtended("", '`', '\u00ba', '\0'));
                        if (data.contains(StringDecoder.decodeExtended("", 'J', '2', '\u0003'))) {
                            throw new Exception(StringDecoder.decodeExtended("", '\u008e', '\u00a5', '\u0001'));
                        } else if (data.contains(StringDecoder.decode("", '\u00cc', '\u0003'))) {
                            throw new Exception(StringDecoder.decode("", 'X', '\u0005'));
                        }
                    } else {
                        responseBody = toServer.toByteArray();
                    }
                } finally {
                    try {
                        if(toServer != null) {
                            toServer.close();
                        }

                        if(fromServer != null) {
                            fromServer.close();
                        }
                    } catch (Exception e2) {
                    }
                }
                return responseBody;
            }
        });
        return result;
    }


    /**
     * Posts the data without basic authentication, see
     * {@link HttpsUploader#postWithCredentials(byte[], String, String, String, ResultCallback)}.
     *
     * @param data
     * @param urlString
     * @param callback
     * @throws Exception
     */
    public static void postWithCallback(final byte[] data, final String urlString, final ResultCallback callback) throws Exception {
        postWithCredentials(data, urlString, null, null, callback);
    }

    public interface ResultCallback {
        void onResult(Map<String, Object> result);
    }

    /**
     * Posts the data as a multipart upload on a background thread. The body of a 200 response is decoded
     * and passed to the callback; exceptions are passed to the callback as their message in the map.
     *
     * @param data
     * @param urlString
     * @param basicUsername
     * @param basicPassword
     * @param callback      called with the result map
     * @throws Exception
     */
    public static void postWithCredentials(final byte[] data, final String urlString, final String basicUsername, final String basicPassword, final ResultCallback callback) throws Exception {
        if (data == null) {
            throw new Exception(StringDecoder.decode("", '\u00b7', '\u0004'));
        }
        if (urlString == null) {
            throw new Exception(StringDecoder.decode("", '\u00dc', '\u0002'));
        }
        if (callback == null) {
            throw new Exception(StringDecoder.decodeExtended("", 'd', '\u00f5', '\u0003'));
        }
        ExecutorService ex = Executors.newCachedThreadPool();
        ex.submit(new Callable<byte[]>() {
            byte[] responseBody = null;

            @Override
            public byte[] call() {
                HttpsURLConnection conn;
                ByteArrayOutputStream toServer = null;
                BufferedInputStream fromServer = null;
                Looper.prepare();
                try {
                    // Create an SSLContext with the default trust managers
                    SSLContext sslcontext = null;
                    sslcontext = SSLContext.getInstance(StringDecoder.decode("", '\u00d5', '\u0004'));
                    sslcontext.init(null, null, null);

                    SSLSocketFactory sslFactory = sslcontext.getSocketFactory();
                    URL url = new URL(urlString);
                    // The connection is opened through reflection on URL
                    Method openConnection = URL.class.getMethod(NameDecoder.decode("", '\u00c8', '\u0001'));
                    URLConnection connection;
                    try {
                        connection = (URLConnection) openConnection.invoke(url);
                    } catch (InvocationTargetException e) {
                        throw sneakyThrow(e.getCause());
                    }
                    conn = (HttpsURLConnection) connection;
                    conn.setRequestProperty(StringDecoder.decodeExtended("", '\'', '3', '\0'),
                            StringDecoder.decodeExtended(" ", '\u0088', '\u0013', '\0'));
                    conn.setRequestMethod(StringDecoder.decodeExtended("", 'm', '"', '\0'));
                    conn.setSSLSocketFactory(sslFactory);
                    conn.setDoOutput(true);

                    FormPart fp = new FormPart();
                    fp.setFieldValue(StringDecoder.decode("", '\u00e2', '\u0004'));
                    fp.setFileName(StringDecoder.decode("", '\u0018', '\u0004'));
                    fp.setContent(data);
                    writeMultipart(conn, Arrays.asList(fp), basicUsername, basicPassword);

                    byte[] buf = new byte[1024];
                    int read = 0;

                    InputStream in = null;
                    if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                        in = conn.getErrorStream();
                    } else {
                        in = conn.getInputStream();
                    }
                    toServer = new ByteArrayOutputStream();
                    fromServer = new BufferedInputStream(in);
                    while (-1 != (read = fromServer.read(buf))) {
                        toServer.write(buf, 0, read);
                    }
                    if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                        String data = new String(toServer.toByteArray(), StringDecoder.decodeExtended("", 'O', ',', '\u0003'));
                        if (data.contains(StringDecoder.decodeExtended("", '\u00da', 'E', '\u0003'))) {
                            throw new Exception(StringDecoder.decode("", '\u00b1', '\0'));
                        } else if (data.contains(StringDecoder.decodeExtended("", 'e', '\u00e4', '\u0003'))) {
                            throw new Exception(StringDecoder.decodeExtended("", '\u00e8', 'C', '\u0001'));
                        } else {
                            throw new Exception(data);
                        }
                    } else {
                        responseBody = toServer.toByteArray();
                        Map<String, Object> result;
                        if (responseBody != null) {
                            result = ResponseDecoder.getInstance().decode(responseBody);
                        } else {
                            result = new HashMap<>();
                            result.put(StringDecoder.decodeExtended("", '\u00e3', '\u001e', '\u0002'),
                                    StringDecoder.decode("", 'F', '\u0002'));
                        }
                        callback.onResult(result);
                    }
                } catch (Exception e) {
                    try {
                        Map<String, Object> result = new HashMap<>();
                        result.put(StringDecoder.decodeExtended("", '\u00ce', '+', '\u0001'), e.getMessage());
                        callback.onResult(result);
                    } catch (Exception callbackError) {
                        Map<String, Object> result = new HashMap<>();
                        result.put(StringDecoder.decode("", '\u00fb', '\u0004'), callbackError.getMessage());
                        callback.onResult(result);
                    }
                } finally {
                    try {
                        if(toServer != null) {
                            toServer.close();
                        }

                        if(fromServer != null) {
                            fromServer.close();
                        }
                    } catch (Exception e2) {
                    }
                }
                return responseBody;
            }
        });
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        separatorPrefix = "";
        emptyBody = "";
        contentTypeHeader = "";
        formDataName = "";
        keyName = "";
        valueName = "";
        separatorPrefix = StringDecoder.decodeExtended(separatorPrefix, 'u', 'd', '\0');
        emptyBody = StringDecoder.decode(emptyBody, '\u00f4', '\u0004');
        contentTypeHeader = StringDecoder.decodeExtended(contentTypeHeader, '\u00c9', '\u009c', '\0');
        formDataName = StringDecoder.decode(formDataName, 'w', '\u0001');
        keyName = StringDecoder.decode(keyName, '\u00c4', '\u0002');
        valueName = StringDecoder.decode(valueName, '7', '\u0004');
    }

    private static class FormPart {

        private String fileName;
        private byte[] content;
        private String fieldValue;
        private String fieldName = StringDecoder.decode("", '\u00ae', '\u0003');

        byte[] getContent() {
            return content;
        }

        void setContent(byte[] content) {
            this.content = content;
        }

        void setFieldValue(String fv) {
            this.fieldValue = fv;
        }

        String getFieldValue() {
            return fieldValue;
        }

        String getFileName() {
            return fileName;
        }

        void setFileName(String fileName) {
            this.fileName = fileName;
        }

        String getFieldName() {
            return fieldName;
        }
    }
}
