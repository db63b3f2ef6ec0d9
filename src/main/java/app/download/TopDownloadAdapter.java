/*
 * Binds AppItem entries to card rows inflated from the top-six layout, setting each card's name
 * text and its icon loaded by Glide. Each bind attaches a fresh TopDownloadItemClickListener
 * holding this adapter and the row position, and the listener reads the link from items when the
 * card is tapped. Apart from the layout and the clickable card view, it works the same way as
 * DownloadAdapter.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.cutecouples.android.app.norbedor.R;

import java.util.List;

/**
 * This Class Is used to Show <b>Apps</b> in RecyclerView.
 */
public class TopDownloadAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public View itemView;
    public Context context;
    public List<AppItem> items;

    public TopDownloadAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopDownloadViewHolder viewHolder = (TopDownloadViewHolder) holder;
        viewHolder.appName.setText(items.get(position).appName);
        Glide.with(context).load(items.get(position).appIcon).into(viewHolder.thumb);
        // The listener is rebuilt on every bind, so a recycled card carries its current position
        // rather than the one it was first created for.
        viewHolder.card.setOnClickListener(new TopDownloadItemClickListener(TopDownloadAdapter.this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.item_download_top6, parent, false);

        return new TopDownloadViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's size when asked; items added later appear only once
        // RecyclerView is told of the change.
        return items.size();
    }

    public class TopDownloadViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView appName;
        public CardView card;

        public TopDownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.img_thumb);
            appName = (TextView) itemView.findViewById(R.id.txt_app_name);
            card = (CardView) itemView.findViewById(R.id.card);
        }
    }
}
