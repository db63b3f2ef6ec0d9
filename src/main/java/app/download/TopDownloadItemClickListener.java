/*
 * Click handler for a top-list card: with a network available it opens the entry's link through an
 * ACTION_VIEW intent with clear-top and clear-task flags, and without one it shows a short toast.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.norbedor.listeners.common.AdGate;

public class TopDownloadItemClickListener implements View.OnClickListener {
    public final int position;
    public final TopDownloadAdapter adapter;

    public TopDownloadItemClickListener(TopDownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(AdGate.isNetworkAvailable(adapter.context))
        {
            // The link is read at click time from the adapter's list, using the position saved at
            // bind.
            Uri intentUri = Uri.parse(adapter.items.get(position).appLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            adapter.context.startActivity(intent);
        } else{
            Toast.makeText(adapter.context, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
