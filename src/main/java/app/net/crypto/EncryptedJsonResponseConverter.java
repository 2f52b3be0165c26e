package app.net.crypto;

import com.google.gson.Gson;
import com.yy.comm.net.http.bean.EncryptResponseBean;

import app.crypto.AddressCrypto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads the answer envelope {"cmdId": ..., "response": ...} and decrypts its response with the
 * key pair that encoded the request (a null key leaves it as sent). An answer that is no envelope
 * or does not decrypt fails the call with an IOException.
 */
public class EncryptedJsonResponseConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final String ak;
    public final String iv;
    public final int protocolVersion;

    public EncryptedJsonResponseConverter(Gson gson, String ak, String iv, int protocolVersion) {
        this.gson = gson;
        this.ak = ak;
        this.iv = iv;
        this.protocolVersion = protocolVersion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody value) throws IOException {
        String text = value.string();
        try {
            EncryptResponseBean bean = gson.fromJson(text, EncryptResponseBean.class);
            if (bean.response != null && !bean.response.isEmpty() && ak != null) {
                bean.response = new String(AddressCrypto.decrypt(
                        Base64.getDecoder().decode(bean.response), ak, iv), StandardCharsets.UTF_8);
            }
            return (T) bean;
        } catch (RuntimeException e) {
            throw new IOException("bad answer: " + text, e);
        } finally {
            value.close();
        }
    }
}
