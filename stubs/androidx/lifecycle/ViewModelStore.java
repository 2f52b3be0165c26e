// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModelStore.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new HashMap<>();

    public final void put(String key, ViewModel vm) {
        ViewModel old = map.put(key, vm);
        if (old != null && old != vm) old.clear();
    }

    public final ViewModel get(String key) { return map.get(key); }

    public final void clear() {
        for (ViewModel vm : new ArrayList<>(map.values())) vm.clear();
        map.clear();
    }
}
