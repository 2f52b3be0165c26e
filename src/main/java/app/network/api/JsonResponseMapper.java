/*
 * RxJava Function that casts each item to String and parses it through ResponseHandler.handleResp2
 * into a NetworkResponse2 of the stored type.
 */
package app.network.api;

import io.reactivex.functions.Function;

public class JsonResponseMapper implements Function {

    public final Class responseType;

    public JsonResponseMapper(Class responseType) {

        this.responseType = responseType;

    }

    @Override
    public Object apply(Object o) throws Exception {

        return ResponseHandler.handleResp2((String) o, responseType);

    }

}
