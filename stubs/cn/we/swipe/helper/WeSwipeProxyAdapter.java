/*
 * Stand-in for WeSwipe's WeSwipeProxyAdapter (cn.we.swipe, not served): the adapter base of a list
 * whose rows WeSwipe makes swipeable; it adds nothing to RecyclerView.Adapter.
 */
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
