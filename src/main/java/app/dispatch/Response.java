/*
 * Wraps a protobuf reply with its error code and message, reading both from the payload through
 * reflection when a payload is given.
 */
package app.dispatch;

import com.google.protobuf.Message;

import app.text.StringHelper;
import app.util.Logger;

import java.lang.reflect.Method;

public class Response<T extends Message> {

    public int errorCode;
    public String errorMessage;
    public T resp;

    /**
     * With a payload, the errorCode argument is replaced by the payload's own getErrorCode value;
     * with null, the argument stands as given and errorMessage stays null.
     */
    public Response(int errorCode, T msg) {
        this.errorCode = errorCode;
        this.resp = msg;

        if (this.resp != null) {
            try {
                Method getErrorCodeMethod = MethodCache.Holder.INSTANCE.errorCodeMethods.get(resp.getClass());
                if (getErrorCodeMethod == null) {
                    // getMethod finds only public methods, so a message class without getErrorCode
                    // throws here; the catch logs it and errorCode keeps the argument.
                    getErrorCodeMethod = resp.getClass().getMethod("getErrorCode");
                    getErrorCodeMethod.setAccessible(true);

                    MethodCache.Holder.INSTANCE.errorCodeMethods.put(resp.getClass(), getErrorCodeMethod);
                }
                errorCode = (int) getErrorCodeMethod.invoke(this.resp);

                // Example: a payload returning 0 skips this block and leaves errorMessage null,
                // while a payload returning 5 also gets its getErrorMessage text.
                if (errorCode != 0) {

                    Method getErrorMsgMethod = MethodCache.Holder.INSTANCE.errorMessageMethods.get(resp.getClass());
                    if (getErrorMsgMethod == null) {
                        getErrorMsgMethod = resp.getClass().getMethod("getErrorMessage");
                        getErrorMsgMethod.setAccessible(true);

                        MethodCache.Holder.INSTANCE.errorMessageMethods.put(resp.getClass(), getErrorMsgMethod);
                    }

                    errorMessage = (String) getErrorMsgMethod.invoke(this.resp);
                }

            } catch (Exception e) {
                Logger.error("Response", e.getMessage(), e);
            }
        }
    }


    @Override
    public String toString() {
        StringBuilder info = StringHelper.startBuilder("errorCode:").append(errorCode);
        info.append("\n msg: ").append(errorMessage);
        info.append("\n resp: ").append(resp);
        return info.toString();
    }
}
