// Stand-in for AndroidX ViewPager2's FragmentStateAdapter (androidx.viewpager2): each page is a fragment, added to its
// page's container under the tag "f" + item id once the container is in the view tree, and removed when the page goes.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    final FragmentManager fragmentManager;
    final Lifecycle lifecycle;
    final HashMap<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    @Override public long getItemId(int position) { return position; }

    @Override
    public FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int position) {
        long id = getItemId(position);
        if (holder.boundId != null && holder.boundId != id) removeFragment(holder.boundId);
        holder.boundId = id;
        if (!fragments.containsKey(id)) fragments.put(id, createFragment(position));
        holder.itemView.post(() -> place(holder, id));
    }

    void place(FragmentViewHolder holder, long id) {
        Fragment f = fragments.get(id);
        if (f == null || holder.boundId == null || holder.boundId != id || fragmentManager.isDestroyed()) return;
        if (f.isAdded()) {
            View v = f.getView();
            if (v != null && v.getParent() != holder.itemView) {
                if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                ((ViewGroup) holder.itemView).addView(v);
            }
            return;
        }
        fragmentManager.beginTransaction().add(holder.itemView.getId(), f, "f" + id).commitNowAllowingStateLoss();
    }

    void removeFragment(long id) {
        Fragment f = fragments.remove(id);
        if (f != null && f.isAdded() && !fragmentManager.isDestroyed()) fragmentManager.beginTransaction().remove(f).commitNowAllowingStateLoss();
    }

    @Override
    public void onViewRecycled(FragmentViewHolder holder) {
        if (holder.boundId != null) removeFragment(holder.boundId);
        holder.boundId = null;
    }

    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        Long boundId;
        FragmentViewHolder(FrameLayout container) { super(container); }
    }
}
