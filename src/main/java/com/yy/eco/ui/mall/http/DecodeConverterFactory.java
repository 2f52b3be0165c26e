/*
 * Supplies Retrofit with request and response converters for one command id, both keyed by a key
 * and IV pair chosen at random when the factory is built. Because each factory picks its index
 * once, a response is decoded with the same pair its request was built with, provided both go
 * through one factory instance.
 */
package com.yy.eco.ui.mall.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import app.net.crypto.CmdEncryptedFormConverter;
import app.net.crypto.EncryptedJsonResponseConverter;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Random;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class DecodeConverterFactory extends Converter.Factory {

    public static final String[] APP_AK = {
            "APP_AK_PLACEHOLDER_1",
            "APP_AK_PLACEHOLDER_2",
            "APP_AK_PLACEHOLDER_3",
            "APP_AK_PLACEHOLDER_4",
            "APP_AK_PLACEHOLDER_5"
    };
    public static final String[] APP_IV = {
            "APP_IV_PLACEHOLDER_1",
            "APP_IV_PLACEHOLDER_2",
            "APP_IV_PLACEHOLDER_3",
            "APP_IV_PLACEHOLDER_4",
            "APP_IV_PLACEHOLDER_5"
    };

    public Gson gson;
    public int index;
    public String cmdId;
    /**
     * Read each time a converter is created, and handed to both the request converter and the
     * response converter.
     */
    public int protocolVersion = 2;

    public DecodeConverterFactory(String cmdId) {
        this.cmdId = cmdId;
        gson = new Gson();
        // The index falls in 0 to APP_AK.length - 1 and also indexes APP_IV, so APP_IV must hold
        // at least as many entries as APP_AK.
        index = new Random().nextInt(APP_AK.length);
    }

    public static DecodeConverterFactory create(String cmdId) {
        return new DecodeConverterFactory(cmdId);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                             Annotation[] parameterAnnotations,
                                                             Annotation[] methodAnnotations,
                                                             Retrofit retrofit) {
        // Type and annotations are ignored and a converter is always returned, so every request
        // body in a Retrofit that lists this factory is handled here. The index itself is passed
        // along with the chosen pair.
        return new CmdEncryptedFormConverter<>(index, APP_AK[index], APP_IV[index], cmdId, protocolVersion);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                               Annotation[] annotations,
                                                               Retrofit retrofit) {
        return new EncryptedJsonResponseConverter<>(gson, APP_AK[index], APP_IV[index], protocolVersion);
    }
}
