package app.net.crypto;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The command form and answer envelope without encryption.
 */
public class PlainCmdConverterFactory extends Converter.Factory {

    public final String cmdId;

    public PlainCmdConverterFactory(String cmdId) {
        this.cmdId = cmdId;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new CmdEncryptedFormConverter<>(-1, null, null, cmdId, 2);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new EncryptedJsonResponseConverter<>(new Gson(), null, null, 2);
    }
}
