/*
 * Shows each string of the given list as one row of Android's simple_list_item_1 layout. That
 * layout's root view is a TextView, which is why binding casts itemView and sets its text. The
 * adapter keeps the caller's list itself, not a copy.
 */
package com.zalverel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ListPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> posts;

    public ListPostsAdapter(List<String> posts) {
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(posts.get(position));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }
}
