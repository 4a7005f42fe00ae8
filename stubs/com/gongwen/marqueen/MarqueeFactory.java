// Stand-in for MarqueeView's MarqueeFactory (com.gongwen.marqueen): builds one item view per data
// entry and reports a tap on an item to the click listener with that item's position.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<V extends View, E> {
    final List<V> views = new ArrayList<>();
    MarqueeView marqueeView;
    private OnItemClickListener<V, E> listener;

    public MarqueeFactory(Context context) {
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        views.clear();
        for (int i = 0; i < datas.size(); i++) {
            final ViewHolder<V, E> holder = new ViewHolder<>();
            holder.position = i;
            V view = generateMarqueeItemView(datas.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(holder);
                }
            });
            views.add(view);
        }
        if (marqueeView != null) marqueeView.setMarqueeFactory(this);
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClick(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V, E> {
        public int position;
    }
}
