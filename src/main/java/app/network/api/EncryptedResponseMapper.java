/*
 * RxJava Function that casts each item to EncryptResponseBean and parses it through
 * ResponseHandler.handleResp into the stored response type; any other input type throws
 * ClassCastException.
 */
package app.network.api;

import com.yy.comm.net.http.bean.EncryptResponseBean;

import io.reactivex.functions.Function;

public class EncryptedResponseMapper implements Function {

    public final Class responseType;

    public EncryptedResponseMapper(Class responseType) {

        this.responseType = responseType;

    }

    @Override
    public Object apply(Object o) throws Exception {

        return ResponseHandler.handleResp((EncryptResponseBean) o, responseType);

    }

}
