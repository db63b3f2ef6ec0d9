/*
 * Opens the clicked entry's link with a view intent when AdGate reports a network; otherwise it
 * shows a short toast asking the user to connect.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.norbedor.listeners.common.AdGate;

public class DownloadItemClickListener implements View.OnClickListener {
    public final int position;
    public final DownloadAdapter adapter;

    public DownloadItemClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(AdGate.isNetworkAvailable(adapter.context))
        {
            // The position was fixed at bind time and indexes the adapter's current list, so a
            // list that has shrunk since then makes this lookup throw.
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
