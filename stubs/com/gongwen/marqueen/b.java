// Stand-in for MarqueeView's factory under its obfuscated name com.gongwen.marqueen.b: item views
// come from F(data); a(..), b.a and b.b_2 are setOnItemClickListener, OnItemClickListener and ViewHolder.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

public abstract class b<V extends View, E> extends MarqueeFactory<V, E> {

    public b(Context context) {
        super(context);
    }

    public abstract V F(E data);

    @Override
    protected V generateMarqueeItemView(E data) {
        return F(data);
    }

    @Override
    ViewHolder<V, E> newHolder() {
        return new b_2<>();
    }

    public void a(a<V, E> listener) {
        setOnItemClickListener(listener);
    }

    public interface a<V extends View, E> extends OnItemClickListener<V, E> {
        void a(b_2<V, E> holder);

        @Override
        default void onItemClick(ViewHolder<V, E> holder) {
            a((b_2<V, E>) holder);
        }
    }

    public static class b_2<V, E> extends ViewHolder<V, E> {
    }
}
