package app.net.crypto;

import com.yy.comm.net.http.bean.EncryptResponseBean;
import com.yy.eco.ui.mall.http.DecodeConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Encrypts like the command converters but with no command; a String answer is the decrypted
 * response text.
 */
public class EncryptConverterFactory extends DecodeConverterFactory {

    public EncryptConverterFactory() {
        super("");
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> envelope = super.responseBodyConverter(type, annotations, retrofit);
        if (type != String.class) {
            return envelope;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws java.io.IOException {
                return ((EncryptResponseBean) envelope.convert(value)).response;
            }
        };
    }
}
