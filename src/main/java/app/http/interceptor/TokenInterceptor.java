/*
 * Adds a token header read from user preferences and a fixed deviceType header to every outgoing
 * OkHttp request, then passes the request on down the chain.
 */
package app.http.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.push.net.ViewUtils;
import app.ui.base.RouterApplication;
import app.util.PrefScope;

import java.io.IOException;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // header() replaces any value the request already carries under these names.
        Request.Builder builder = originalRequest.newBuilder().header("token",
                ViewUtils.getString(PrefScope.USER, RouterApplication.appContext, "u.token", "")
        ).header("deviceType", "1");
        Request authorised = builder.build();
        return chain.proceed(authorised);
    }
}
