package app.net.crypto;

import com.alibaba.fastjson.JSON;

import app.crypto.AddressCrypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Sends the JSON request AES-encrypted under the chosen key pair, as a form naming the command,
 * the key index and the protocol version. A null key sends the JSON as it is.
 */
public class CmdEncryptedFormConverter<T> implements Converter<T, RequestBody> {

    public final int index;
    public final String ak;
    public final String iv;
    public final String cmdId;
    public final int protocolVersion;

    public CmdEncryptedFormConverter(int index, String ak, String iv, String cmdId, int protocolVersion) {
        this.index = index;
        this.ak = ak;
        this.iv = iv;
        this.cmdId = cmdId;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public RequestBody convert(T value) {
        String json = value instanceof String ? (String) value : JSON.toJSONString(value);
        String data = ak == null ? json : Base64.getEncoder().encodeToString(
                AddressCrypto.encrypt(json.getBytes(StandardCharsets.UTF_8), ak, iv));
        return new FormBody.Builder()
                .add("cmdId", cmdId)
                .add("keyIndex", String.valueOf(index))
                .add("version", String.valueOf(protocolVersion))
                .add("data", data)
                .build();
    }
}
