package app.net.client;

import app.http.interceptor.HttpLogger;
import app.http.interceptor.TokenInterceptor;
import app.http.interceptor.UserAgentInterceptor;
import app.ui.base.RouterApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The shared OkHttp client of every HTTP call. The API address is a setting: the "api.url"
 * system property, read once.
 */
public class ApiClient {

    public static String BASE_URL = System.getProperty("api.url", "http://127.0.0.1:24400/");

    public final OkHttpClient client;

    public ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(Long.getLong("api.timeout", 20L), TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new UserAgentInterceptor(RouterApplication.appContext))
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(logging)
                .build();
    }

    public static ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final ApiClient INSTANCE = new ApiClient();
    }
}
