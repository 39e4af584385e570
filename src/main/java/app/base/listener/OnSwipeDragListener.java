package app.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/** Told of swipes, moves and selection changes on a list before its adapter applies them. */
public interface OnSwipeDragListener {
    /**
     * direction is an ItemTouchHelper flag such as START or END.
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    void onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
