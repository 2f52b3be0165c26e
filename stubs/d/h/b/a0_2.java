// Stand-in for Gson under a shortened name (com.google.gson.TypeAdapterFactory).
package d.h.b;

public interface a0_2 extends com.google.gson.TypeAdapterFactory {
}
