// Stand-in for Gson under a shortened name: a Gson made from the settings a GsonBuilder holds;
// f(value) writes JSON, b(json, type) reads it. The served Gson does the work.
package d.h.b;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.util.List;
import java.util.Map;

public class j {
    private final Gson gson;

    public j(d.h.b.c0.o excluder, c naming, Map<?, ?> instanceCreators, boolean serializeNulls, boolean complexMapKeys,
            boolean generateNonExecutableJson, boolean htmlSafe, boolean prettyPrinting, boolean lenient,
            boolean serializeSpecialFloatingPointValues, x_2 longPolicy, String datePattern, int dateStyle,
            int timeStyle, List<?> factories, List<?> hierarchyFactories, List<?> allFactories) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming.policy)
                .setLongSerializationPolicy(longPolicy.policy);
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeys) builder.enableComplexMapKeySerialization();
        if (generateNonExecutableJson) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (serializeSpecialFloatingPointValues) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        } else if (dateStyle != 2 || timeStyle != 2) {
            builder.setDateFormat(dateStyle, timeStyle);
        }
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        gson = builder.create();
    }

    /** The value as JSON. */
    public String f(Object value) {
        return gson.toJson(value);
    }

    /** The JSON read as a value of the type. */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
