package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.base.RouterApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class AppDataBinderMapperTest {

    /**
     * Every layout the app's mappers know inflates through DataBindingUtil, as the screens inflate
     * theirs, into the binding the mapper makes for its tag, with every view of that binding found.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        Map<String, Integer> layouts = new TreeMap<>();
        String[][] tables = {{"app.databinding.AppDataBinderMapper$LayoutIdHolder", "layoutIds"},
                {"app.chat.AppDataBinderMapper$LayoutIdLookup", "tagToLayoutId"}, {"app.binding.LayoutBinderMapper$LayoutTagMap", "TAG_TO_ID"}};
        for (String[] table : tables) {
            layouts.putAll((Map<String, Integer>) Class.forName(table[0]).getField(table[1]).get(null));
        }
        LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.jubens.R.style.AppTheme));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            if (!layout.getKey().startsWith("layout/")) {
                continue;
            }
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            } catch (RuntimeException e) {
                throw new AssertionError(layout.getKey() + " does not inflate into its binding", e);
            }
            assertNotNull(layout.getKey() + " has no binding", binding);
            assertSame(layout.getKey() + " root is not tagged with its binding", binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())
                            || ViewStubProxy.class.isAssignableFrom(field.getType());
                    if (view && Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        fail(layout.getKey() + ": " + binding.getClass().getSimpleName() + "." + field.getName() + " not found");
                    }
                }
            }
        }
    }
}
