/*
 * Fills the status saver's two-column grid from the activity's list of status files. Each row
 * shows a Glide thumbnail, a play mark for .mp4 files and a save button wired to
 * SaveStatusClickListener. The list object is shared with WhatsappActivity, which refills it and
 * calls notifyDataSetChanged.
 */
package com.norvano.player.videoplayerhd.androplay.whatsappdownload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The status saver's grid: a thumbnail and a save button for each status.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusHolder> {
    public final WhatsappActivity activity;
    /**
     * This is the same ArrayList the activity clears and refills, so it must never be replaced,
     * only changed in place.
     */
    public final ArrayList<File> statuses;

    public StatusAdapter(WhatsappActivity activity, ArrayList<File> statuses) {
        this.activity = activity;
        this.statuses = statuses;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new StatusHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_whatsapp_status, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusHolder holder, int position) {
        File status = statuses.get(position);
        // Glide draws an image status, or a frame of a video status.
        Glide.with(activity).load(status).into(holder.thumb);
        // Only the ".mp4" suffix marks a video, and the check is case-sensitive.
        holder.playMark.setVisibility(status.getName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind because holders are reused for other positions.
        holder.save.setOnClickListener(new SaveStatusClickListener(activity, status));
    }

    public static class StatusHolder extends RecyclerView.ViewHolder {
        public ImageView thumb, playMark;
        public TextView save;

        public StatusHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.ivStatusThumb);
            playMark = view.findViewById(R.id.ivStatusPlay);
            save = view.findViewById(R.id.tvStatusSave);
        }
    }
}
