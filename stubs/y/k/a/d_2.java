// Stand-in for androidx.fragment:fragment FragmentActivity (short name): hosts fragments through its fragment manager.
package y.k.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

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

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(1);
    }

    @Override protected void onStart() {
        super.onStart();
        fragments.dispatch(2);
        fragments.dispatch(3);
    }

    @Override protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(4);
    }

    @Override protected void onPause() {
        super.onPause();
        fragments.dispatch(3);
    }

    @Override protected void onStop() {
        super.onStop();
        fragments.dispatch(2);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        fragments.dispatch(0);
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        startActivityForResult(intent, (register(fragment) << 16) + (requestCode & 0xffff), options);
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
}
