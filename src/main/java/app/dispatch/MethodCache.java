/*
 * Process-wide cache, created lazily by its Holder class, of reflected getErrorCode and
 * getErrorMessage methods keyed by message class, so Response looks each one up once per class.
 */
package app.dispatch;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MethodCache {

    /**
     * 缓存反射的方法
     */
    public Map<Object, Method> errorCodeMethods;
    public Map<Object, Method> errorMessageMethods;

    public static class Holder {
        public static final MethodCache INSTANCE = new MethodCache();
    }

    private MethodCache() {
        errorCodeMethods = new ConcurrentHashMap<>();
        errorMessageMethods = new ConcurrentHashMap<>();
    }
}
