/*
 * Builds a signed log-upload request whose body is the raw payload, sent as zip content, and whose
 * URL carries a signature over the payload's start plus a salt.
 */
package app.logupload;

import app.util.crypto.DigestUtils;
import java.util.HashMap;
import java.util.Map;

public final class LogUploadRequest extends BaseRequest {
    public String product = "1";
    public byte[] payload;

    @Override
    public final String getUrl() {
        String platf = "1";
        String type = "open";
        String _platf = "1";
        String channel = "SIGN_SALT_PLACEHOLDER";
        byte[] channelBytes = CodecUtils.getBytes(channel);
        // sign = MD5 over the first 50 payload bytes followed by the salt
        byte[] keyBytes = new byte[50 + channelBytes.length];
        // The payload must hold at least 50 bytes, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(payload,0,keyBytes,0,50);
        System.arraycopy(channelBytes,0,keyBytes,50,channelBytes.length);
        // The salt never appears in the query; it only feeds this signature.
        String sign = CodecUtils.toHex(DigestUtils.digest(keyBytes,"MD5"));
        final String pattern = "http://logs.amap.com/ws/log/upload?product=%s&type=%s&platform=%s&channel=%s&sign=%s";
        // Arguments fill the pattern by position, so the first %s takes platf and the second takes
        // the product field.
        final String url = String.format(pattern,platf,product,_platf,type,sign);

        return url;
    }
    public LogUploadRequest(byte[] bytes){
        // Cloning keeps later changes to the caller's array out of the body and signature.
        payload = bytes.clone();
    }

    public LogUploadRequest(byte[] bytes, String product){
        payload = bytes.clone();
        this.product = product;
    }

    @Override
    public final Map<String,String> getHeaders() {
        HashMap<String,String> headers = new HashMap<>();
        headers.put("Content-Type", "application/zip");

        headers.put("Content-Length", String.valueOf(payload.length));

        return  headers;
    }

    @Override
    public final Map<String,String> getParams() {
        return  null;
    }

    @Override
    public final byte[] getBody() {
        return payload;
    }
}
