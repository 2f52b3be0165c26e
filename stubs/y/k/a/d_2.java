// Stand-in for androidx.fragment:fragment FragmentActivity (short name): hosts fragments through its fragment manager.
package y.k.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Map;

public class d_2 extends ComponentActivity {
    private final p fragments = new p(this);
    private final Map<Integer, Fragment> requests = new HashMap<>();
    private int nextRequest = 1;

    public d_2() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                if (!fragments.popBackStackImmediate()) {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    public p getSupportFragmentManager() { return fragments; }

    public p l() { return fragments; }

    @Override protected void lifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: fragments.dispatch(1); break;
            case ON_START: fragments.setSaved(false); fragments.dispatch(2); fragments.dispatch(3); break;
            case ON_RESUME: fragments.setSaved(false); fragments.dispatch(4); break;
            case ON_PAUSE: fragments.dispatch(3); break;
            case ON_STOP: fragments.dispatch(2); break;
            case ON_DESTROY: fragments.dispatch(0); break;
            default: break;
        }
        super.lifecycleEvent(event);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.setSaved(true);
    }

    public void onAttachFragment(Fragment fragment) {}

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        startActivityForResult(intent, (register(fragment) << 16) + (requestCode & 0xffff), options);
    }

    public void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        requestPermissions(permissions, (register(fragment) << 16) + (requestCode & 0xffff));
    }

    private int register(Fragment fragment) {
        int index = nextRequest++;
        requests.put(index, fragment);
        return index;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = requests.remove(requestCode >> 16);
        if (f != null) f.onActivityResult(requestCode & 0xffff, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = requests.remove(requestCode >> 16);
        if (f != null) f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
