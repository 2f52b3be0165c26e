// Stand-in for Gson under a shortened name: how longs are written (com.google.gson.LongSerializationPolicy).
package d.h.b;

public enum x_2 {
    DEFAULT(com.google.gson.LongSerializationPolicy.DEFAULT),
    STRING(com.google.gson.LongSerializationPolicy.STRING);

    public final com.google.gson.LongSerializationPolicy policy;

    x_2(com.google.gson.LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
