// Stand-in for Gson under a shortened name: field naming policies (com.google.gson.FieldNamingPolicy).
package d.h.b;

public enum c {
    IDENTITY(com.google.gson.FieldNamingPolicy.IDENTITY);

    public final com.google.gson.FieldNamingPolicy policy;

    c(com.google.gson.FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
