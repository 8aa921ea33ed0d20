/*
 * Shows the selectable app list for the game feature. After binding, it fills the adapter from
 * GSActivity's cached copies when those exist and are not empty. Otherwise it shows a progress bar
 * and zips AppListLoader's single result with the gsAppDao stream into one list through
 * ItemListBuilder. That work runs on an IO thread, and AppListResultConsumer or
 * AppListErrorConsumer receives the outcome on the main thread. Clicks and selections go to
 * listener objects built with this fragment, and isViewDetached reports whether the view still
 * exists. The static listItems is emptied when the view is created and when the fragment is
 * destroyed.
 */
package antivirus.junkfile.ram.cleaner.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.game.AppItem;
import app.game.AppListBackClickListener;
import app.game.AppListDoneClickListener;
import app.game.AppListErrorConsumer;
import app.game.AppListLoader;
import app.game.AppListResultConsumer;
import app.game.AppSelectListener;
import app.game.SelectableAppAdapter;
import app.junk.sort.ItemListBuilder;
import app.ui.binding.ProgressRecyclerBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class GSAppListFragment extends Fragment {

	/**
	 * Static, so it is shared by every instance. It is emptied in onViewCreated and onDestroy, and
	 * created again there if it was set to null.
	 */
	public static List<AppItem> listItems = new ArrayList<>();
	public ProgressRecyclerBinding binding;
	public SelectableAppAdapter adapter;

	/**
	 * True when there is no context, activity or view, or when the binding or its root is gone.
	 * Work that finishes after teardown can use it to skip UI updates.
	 */
	public final boolean isViewDetached() {
		return (getContext() == null || getActivity() == null || getView() == null || binding == null || binding.rootView == null || binding.rootView.getRootView() == null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Required views are looked up in turn, and missingId follows the last one tried, so the
		// exception names the first absent id. For example, without iv_back the message carries
		// iv_back's resource name.
		View root = inflater.inflate(R.layout.progress_recycler, container, false);
		int missingId = R.id.action;
		Button button = (Button) root.findViewById(R.id.action);
		if (button != null) {
			missingId = R.id.iv_back;
			ImageView icon = (ImageView) root.findViewById(R.id.iv_back);
			if (icon != null) {
				missingId = R.id.loading;
				ContentLoadingProgressBar progress = (ContentLoadingProgressBar) root.findViewById(R.id.loading);
				if (progress != null) {
					missingId = R.id.list;
					RecyclerView list = (RecyclerView) root.findViewById(R.id.list);
					if (list != null) {
						missingId = R.id.tv_result_title;
						TextView title = (TextView) root.findViewById(R.id.tv_result_title);
						if (title != null) {
							binding = new ProgressRecyclerBinding((RelativeLayout) root, button, icon, progress, list, title);
							return root;
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Emptied each time the view is built, so items from an earlier instance don't carry over.
		if (listItems != null) {
			listItems.clear();
		} else {
			listItems = new ArrayList<>();
		}
		Analytics.logEvent("GAME_ADD_LIST");
		binding.icon.setOnClickListener(new AppListBackClickListener(this));
		binding.action.setOnClickListener(new AppListDoneClickListener(this));

		binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
		SimpleItemAnimator anim = (SimpleItemAnimator) binding.list.getItemAnimator();
		if (anim != null) {
			// Change animations are off, so an item update redraws in place instead of
			// cross-fading.
			anim.setSupportsChangeAnimations(false);
		}

		adapter = new SelectableAppAdapter();
		binding.list.setAdapter(adapter);
		adapter.listener = new AppSelectListener(this);

		// Each copyAppItems call makes a new copy, so the adapter holds its own objects, separate
		// from the cache.
		if (GSActivity.copyAppItems() != null && GSActivity.copyAppItems().size() > 0) {
			adapter.setItems(GSActivity.copyAppItems());
			adapter.notifyDataSetChanged();
			binding.progress.hide();
		} else {
			binding.progress.show();
			// zip pairs one value from each source before calling ItemListBuilder. The Single
			// emits once and completes, so at most one combined list reaches the consumer even if
			// the DAO stream emits again.
			AppListLoader applist = new AppListLoader(this);
			// combine the installed apps with the stored ones, load off the main thread
			Observable.zip(
					Single.create(applist).toObservable(),
					SuApp.getInstance().getDatabase().gsAppDao().observeAll().toObservable(),
					new ItemListBuilder())
					.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
					.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new AppListResultConsumer(this), new AppListErrorConsumer(this));
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Empties rather than nulls the shared list, so other code reading it sees an empty list.
		if (listItems != null) {
			listItems.clear();
		}
	}
}
