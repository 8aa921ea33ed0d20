/*
 * RecyclerView adapter that shows one row per AppItem, with the label and an icon looked up by
 * package name through MemoryInfoHelper. Each bind attaches a new AppDetailsClickListener, and
 * that listener reads the listener field, so listener must hold a BoostListCallback before any row
 * is tapped. Every row gets the same top margin, and only the last row also gets a bottom margin.
 */
package app.boost.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
	public final List<AppItem> items;
	/**
	 * Not final and not set by the constructor; the owner assigns it after construction.
	 */
	public ItemClickListener listener;
	public final Context context;

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		AppViewHolder appViewHolder = (AppViewHolder) holder;
		AppItem item = items.get(position);
		appViewHolder.title.setText(item.label);
		// Loaded on every bind; if the package cannot be found, the helper returns the platform's
		// default app icon.
		Drawable appIcon = MemoryInfoHelper.getInstance().getAppIcon(item.packageName);
		appViewHolder.icon.setImageDrawable(appIcon);
		appViewHolder.root.setOnClickListener(new AppDetailsClickListener(this, item));
		RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) appViewHolder.root.getLayoutParams();
		// Margins are set again on every bind because recycled holders keep their old params, and
		// the else branch puts the bottom margin back to 0. For example, with 5 items only
		// position 4 gets the appitembot bottom margin.
		if (position == items.size() - 1) {
			layoutParams.setMargins(0, (int) (context.getResources().getDimension(R.dimen.appitem)), 0,
					(int) (context.getResources().getDimension(R.dimen.appitembot)));
		} else {
			layoutParams.setMargins(0, (int) (context.getResources().getDimension(R.dimen.appitem)), 0, 0);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.llap, parent, false);
		return new AppViewHolder(view);
	}

	/**
	 * Keeps the view lookups from the llap layout; the whole row view is the click target.
	 */
	public class AppViewHolder extends RecyclerView.ViewHolder {
		public final TextView title;
		public final View root;
		public final ImageView icon;

		public AppViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.lapt);
			icon = itemView.findViewById(R.id.lapi);
			TextView status = itemView.findViewById(R.id.laps);
			root = itemView;
		}
	}

	public interface ItemClickListener {
	}

	public AppListAdapter(Context context, List<AppItem> items) {
		this.context = context;
		this.items = items;
	}
}
