/*
 * Gives Glide a new, empty header map on every call, so requests carry no extra headers.
 */
package app.image;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.model.Headers;

public class HeadersProvider implements Headers {
    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }
}
