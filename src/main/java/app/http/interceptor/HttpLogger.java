/*
 * Forwards each OkHttp logging-interceptor message to the app Logger at info level under a fixed
 * tag.
 */
package app.http.interceptor;

import app.util.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

  @Override
  public void log(String message) {
    Logger.i("Http Request  =====  ", "log: " + message);
  }
}
