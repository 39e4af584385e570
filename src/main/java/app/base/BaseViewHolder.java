/*
 * Base RecyclerView holder that carries a context, a parent group and an ItemAdapter used as its
 * click listener. The constructor stores only the item view, so these three stay null until their
 * setters are called.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.ItemAdapter;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder
{
    public Context context;
    public ViewGroup parent;

    public ItemAdapter clickListener;

    public BaseViewHolder(final View itemView)
    {
        super(itemView);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ViewGroup getParent()
    {
        return this.parent;
    }

    public final ItemAdapter getClickListener() {
        return this.clickListener;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    public final void setClickListener(ItemAdapter listener) {
        this.clickListener = listener;
    }

    /**
     * Receives an untyped item, so each subclass must cast it to the type it displays.
     */
    public abstract void bind(Object data);
}
