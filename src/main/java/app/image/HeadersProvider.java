package app.image;

import java.util.HashMap;
import java.util.Map;

import d.e.a.p.w.h;

/**
 * Supplies no extra headers; a new empty map is returned on every call.
 */
public class HeadersProvider implements h {
    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }
}
