/*
 * Shows the presenter's current episode list in a RecyclerView. Count and rows are read from
 * getTracks() on each call rather than from a copy. Each row passes taps to the presenter by
 * position, either to play or to download into the app's files directory.
 */
package com.pribeto.bhootfmandfmliveonline.view.tracks.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribeto.bhootfmandfmliveonline.R;
import com.pribeto.bhootfmandfmliveonline.model.Mp3;
import com.pribeto.bhootfmandfmliveonline.presenter.tracks.TracksPresenter;
import com.squareup.picasso.Picasso;

/**
 * A row per episode of the presenter's month: tapping it plays, its button downloads.
 */
public class Mp3Adapter extends RecyclerView.Adapter<Mp3Adapter.ViewHolder> {
    private TracksPresenter mPresenter;

    public Mp3Adapter(TracksPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mp3, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Mp3 mp3 = mPresenter.getTracks().get(position);
        holder.title.setText(mp3.getTitle());
        Picasso.with(holder.itemView.getContext()).load(mp3.getImage()).into(holder.cover);
        // A downloaded episode's button is disabled and relabelled, so its click handler cannot
        // start a second download.
        holder.download.setEnabled(!mp3.isDownloaded());
        holder.download.setText(mp3.isDownloaded() ? R.string.downloaded : R.string.download);
    }

    @Override
    public int getItemCount() {
        return mPresenter.getTracks().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        Button download;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.mp3_cover);
            title = itemView.findViewById(R.id.mp3_title);
            download = itemView.findViewById(R.id.mp3_download);
            // Handlers are attached once per holder and read the position at click time, because a
            // recycled holder shows different rows. getAdapterPosition is
            // RecyclerView.NO_POSITION, -1, while a row is being removed, and that value is passed
            // on as is.
            itemView.setOnClickListener(v -> mPresenter.setTrack(getAdapterPosition()));
            download.setOnClickListener(v ->
                    mPresenter.downloadTrack(getAdapterPosition(), v.getContext().getFilesDir()));
        }
    }
}
