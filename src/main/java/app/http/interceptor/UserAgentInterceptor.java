/*
 * Replaces each request's User-Agent with the app's user agent followed by its app info, escaping
 * characters that OkHttp would reject in a header value.
 */
package app.http.interceptor;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.AppUtils;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor {
  public final Context context;

  public UserAgentInterceptor(Context context) {
    this.context = context;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    String userAgent = AppUtils.getUserAgent(context) + AppUtils.getAppInfo();
    StringBuilder sb = new StringBuilder();
    for (int i = 0, length = userAgent.length(); i < length; i++) {
      char c = userAgent.charAt(i);
      if (c > '\u001f' && c < '\u007f') {
        sb.append(c);
      } else {
        sb.append(String.format("\\u%04x", (int) c));
      }
    }

    String filteredUserAgent = sb.toString();
    Request originalRequest = chain.request();
    // Removing first and then setting leaves exactly one User-Agent value.
    Request requestWithUserAgent = originalRequest.newBuilder()
        .removeHeader("User-Agent")
        .header("User-Agent", filteredUserAgent)
        .build();
    return chain.proceed(requestWithUserAgent);
  }
}
