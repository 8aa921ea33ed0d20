/*
 * Click handler for a result-list row. It hides the row's item view at once, asks the adapter to
 * remove that holder's entry, then logs an AUTO_CANCEL analytics event tagged "result".
 */
package app.result;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;

public final class AutoCancelClickListener implements View.OnClickListener {
    public final ResultActivity.ResultAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public AutoCancelClickListener(ResultActivity.ResultAdapter resultAdapter, RecyclerView.ViewHolder viewHolder2) {
        this.adapter = resultAdapter;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.itemView.setVisibility(View.GONE);
        this.adapter.removeItem(this.viewHolder);
        Analytics.logEvent("AUTO_CANCEL", "result");
    }
}
