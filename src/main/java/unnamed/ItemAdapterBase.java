/*
 * RecyclerView.Adapter under the short names that the app's adapters override (SectionedAdapter):
 * h creates a holder, f and g bind it, a counts the items, c gives an item's view type, and i, j, k
 * follow a holder's attach, detach and recycling.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapterBase extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder h(@NonNull ViewGroup parent, int viewType);

    public abstract void f(@NonNull ItemHolder holder, int position);

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public void g(@NonNull ItemHolder holder, int position, List payload) {
        f(holder, position);
    }

    public void i(@NonNull ItemHolder holder) {
    }

    public void j(@NonNull ItemHolder holder) {
    }

    public void k(@NonNull ItemHolder holder) {
    }

    public void l(@NonNull ItemHolder holder) {
    }

    @NonNull
    @Override
    public final ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        f(holder, position);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        g(holder, position, payloads);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull ItemHolder holder) {
        i(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull ItemHolder holder) {
        j(holder);
    }

    @Override
    public final void onViewRecycled(@NonNull ItemHolder holder) {
        k(holder);
    }
}
