/*
 * Shows AppItem entries in a RecyclerView, one inflated row per item, with its name and an icon
 * that Glide loads from the item's icon address. Each bound row gets a DownloadItemClickListener
 * holding this adapter and the row position, and the listener reads the item's link back from
 * items when tapped. The list is held by reference, so its size and contents at bind time decide
 * what appears.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.cutecouples.android.app.norbedor.R;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Holds only the last row inflated; each row keeps its own views in its holder.
     */
    public View itemView;
    public Context context;
    public List<AppItem> items;

    public DownloadAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        viewHolder.appName.setText(items.get(position).appName);
        Glide.with(context).load(items.get(position).appIcon).into(viewHolder.thumb);
        // A new listener is made on every bind, so a recycled row always points at its current
        // position.
        viewHolder.container.setOnClickListener(new DownloadItemClickListener(DownloadAdapter.this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.item_download, parent, false);

        return new DownloadViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView appName;
        public RelativeLayout container;

        public DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.img_thumb);
            appName = (TextView) itemView.findViewById(R.id.txt_app_name);
            container = (RelativeLayout) itemView.findViewById(R.id.relative_layout);
        }
    }
}
