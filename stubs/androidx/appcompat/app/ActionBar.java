// Stand-in for androidx.appcompat:appcompat ActionBar: hands on to the framework action bar of the support toolbar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void setDisplayHomeAsUpEnabled(boolean show) { if (bar != null) bar.setDisplayHomeAsUpEnabled(show); }

    public void setTitle(CharSequence title) { if (bar != null) bar.setTitle(title); }

    public void hide() { if (bar != null) bar.hide(); }

    public void show() { if (bar != null) bar.show(); }
}
