// Stand-in for androidx.appcompat:appcompat AppCompatActivity (short name): a FragmentActivity with a support action bar.
package y.b.a;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class h extends FragmentActivity {
    private ActionBar actionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        actionBar = toolbar == null ? null : new ActionBar(getActionBar());
    }

    public ActionBar getSupportActionBar() { return actionBar; }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
