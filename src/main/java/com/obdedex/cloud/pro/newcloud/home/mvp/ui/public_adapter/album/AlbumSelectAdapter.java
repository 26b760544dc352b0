/*
 * Shows album files as a grid of image rows and video rows, and video rows also show the duration.
 * Data comes in through notifyDataSetChanged(List). Each item's media type picks the view type,
 * and that type picks the holder class. onBindViewHolder works out the same type again so its cast
 * matches the holder. Both holders report a click with the row's adapter position to the listener
 * given to the constructor.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.album;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.impl.OnItemClickListener;
import com.yanzhenjie.album.util.AlbumUtils;
import com.obdedex.cloud.pro.newcloud.R;

import java.util.List;

public class AlbumSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<AlbumFile> mAlbumFiles;
    private OnItemClickListener mItemClickListener;

    public AlbumSelectAdapter(Context context, OnItemClickListener itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Keeps the given list itself, not a copy, and refreshes all rows. Passing null empties the
     * grid through getItemCount.
     */
    public void notifyDataSetChanged(List<AlbumFile> albumFiles) {
        this.mAlbumFiles = albumFiles;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any media type other than image is treated as video, so every item maps to one of the
        // two holder types.
        if (mAlbumFiles.get(position).getMediaType() == AlbumFile.TYPE_IMAGE)
            return AlbumFile.TYPE_IMAGE;
        else return AlbumFile.TYPE_VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case AlbumFile.TYPE_IMAGE:
                return new ImageViewHolder(mInflater.inflate(R.layout.item_content_image, parent, false), mItemClickListener);
            case AlbumFile.TYPE_VIDEO:
                return new VideoViewHolder(mInflater.inflate(R.layout.item_content_video, parent, false), mItemClickListener);
        }
        // getItemViewType returns only the two handled types, so this line is reached only for a
        // view type that it did not produce.
        throw new AssertionError("This should not be the case.");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same type rule as creation, so the cast matches the holder RecyclerView created
        // for this position.
        switch (getItemViewType(position)) {
            case AlbumFile.TYPE_IMAGE:
                ((ImageViewHolder) holder).setData(mAlbumFiles.get(position));
                break;
            case AlbumFile.TYPE_VIDEO:
                ((VideoViewHolder) holder).setData(mAlbumFiles.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Before the first data call the list is null and the grid shows nothing.
        return mAlbumFiles == null ? 0 : mAlbumFiles.size();
    }

    /**
     * Static, so it keeps no link to the adapter. It gets the click listener through its
     * constructor instead.
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mIvImage;
        private final OnItemClickListener mItemClickListener;

        ImageViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.mItemClickListener = itemClickListener;
            mIvImage = itemView.findViewById(R.id.iv_album_content_image);
            itemView.setOnClickListener(this);
        }

        public void setData(AlbumFile albumFile) {
            // Loading goes through the loader in the album library's global config, so that config
            // must be set up before rows bind.
            Album.getAlbumConfig().getAlbumLoader().load(mIvImage, albumFile);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    private static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mIvImage;
        private TextView mTvDuration;
        private final OnItemClickListener mItemClickListener;

        VideoViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.mItemClickListener = itemClickListener;
            mIvImage = itemView.findViewById(R.id.iv_album_content_image);
            mTvDuration = itemView.findViewById(R.id.tv_duration);
            itemView.setOnClickListener(this);
        }

        void setData(AlbumFile albumFile) {
            Album.getAlbumConfig().getAlbumLoader().load(mIvImage, albumFile);
            // The duration is formatted by the album library's own helper.
            mTvDuration.setText(AlbumUtils.convertDuration(albumFile.getDuration()));
        }

        @Override
        public void onClick(View v) {
            // Clicks work as they do in image rows: the current adapter position is reported only
            // when a listener was given.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }

    }
}
