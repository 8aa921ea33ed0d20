/*
 * Lists launchable apps for the notification center, with a master switch tied to the
 * "notifi_center_enable" preference. onCreateView builds the binding or throws, naming the first
 * required view that is missing. onViewCreated starts the listener service when the feature is on.
 * It also shows any rows cached in SuApp.items at once. Then it subscribes to a pairing of the
 * launchable-app load with the blocked-app table, mapped into sections on the io scheduler and
 * delivered on the main thread. The subscription is held in disposables and cleared in
 * onDestroyView, and onStop hands the fragment to NotifiApplyRunnable on the shared executor.
 */
package antivirus.junkfile.ram.cleaner.notifi;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

import com.applovin.mediation.adapters.adcolony.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.binding.SwitchListBinding;
import app.account.sync.Analytics;
import app.notifi.clean.AppNameComparator;
import app.notifi.clean.EmptyListMapper;
import app.notifi.clean.HistoryAdapter;
import app.notifi.clean.ListRow;
import app.notifi.clean.LoadLaunchableAppsTask;
import app.notifi.clean.NavigateClickListener;
import app.notifi.clean.NotifiApplyRunnable;
import app.notifi.clean.NotifiItemHandler;
import app.notifi.clean.NotifiLoadConsumer;
import app.notifi.clean.NotifiLoadErrorConsumer;
import app.notifi.clean.NotifiSwitchListener;
import app.notifi.clean.SelectableItem;
import app.notifi.db.BlockedApp;
import g.b.a.a.history.model.AppInfo;
import g.b.a.a.history.sections.SectionMapper;
import g.b.a.a.history.sections.SelectionCombiner;

import app.util.ListUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NotifiAppFragment extends Fragment {

    public static final int FLAG_NONE = 0;
    public SwitchListBinding binding;

    public final List<SelectableItem> notifications = new ArrayList<>();
    /**
     * Holds the list subscription so that onDestroyView can cancel it. clear() disposes the
     * contents but keeps the container usable if the view is created again.
     */
    public final CompositeDisposable disposables= new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.frag_switchlist, container, false);
        // id always names the view being looked up, and it moves forward before each lookup, so
        // the exception reports the first missing view.
        int id = R.id.iv_back;
        ImageView icon = (ImageView) view.findViewById(R.id.iv_back);
        if (icon != null) {
            id = R.id.ll1;
            LinearLayout header = (LinearLayout) view.findViewById(R.id.ll1);
            if (header != null) {
                id = R.id.loading;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.loading);
                if (progressBar != null) {
                    id = R.id.switch_toggle;
                    SwitchMaterial switchToggle = (SwitchMaterial) view.findViewById(R.id.switch_toggle);
                    if (switchToggle != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.tv_result_title;
                            TextView title = (TextView) view.findViewById(R.id.tv_result_title);
                            if (title != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                binding= new SwitchListBinding(root, icon, header, progressBar, switchToggle,
                                    recyclerView, title);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with a message such as "Missing required
        // view with ID: <package>:id/loading".
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The switch gets its stored state before NotifiSwitchListener is attached further down,
        // so this setChecked triggers no listener callback.
        binding.switchToggle.setChecked(Analytics.getBoolean(requireContext(),"notifi_center_enable"));

        if (Analytics.getBoolean(requireContext(),"notifi_center_enable")) {
            SuApp app = SuApp.getInstance();
            // Start the notification listener service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ListUtils.startForegroundService(app, NotifiListenerService.class, app);
            } else {
                ListUtils.startService(app, NotifiListenerService.class);
            }
        }

        binding.icon.setOnClickListener(new NavigateClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        HistoryAdapter adapter=new HistoryAdapter(requireContext());

        // The consumers are created up front. The click handler is attached to the adapter only
        // after the subscription is set up.
        final NotifiLoadConsumer onLoaded=new NotifiLoadConsumer(this,adapter);
        final NotifiLoadErrorConsumer onError=new NotifiLoadErrorConsumer(this,adapter);
        final NotifiItemHandler onClicked=new NotifiItemHandler(this);

        binding.recyclerView.setAdapter(adapter);
        binding.switchToggle.setOnCheckedChangeListener(new NotifiSwitchListener(this,adapter));

        // Cached rows are shown immediately and the spinner is hidden. When nothing is cached, the
        // spinner stays visible.
        List<ListRow> items=SuApp.getInstance().items;
        if (items != null) {
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            binding.progressBar.hide();
        } else {
            binding.progressBar.show();
        }

        // Combine the launchable apps with the stored entries and build the list sections
        io.reactivex.rxjava3.core.Observable mapped=io.reactivex.rxjava3.core.Single.create(new LoadLaunchableAppsTask(this)).toObservable();
        // The DAO Flowable is joined through zip with an Observable that comes from a Single.
        // Because of that, exactly one pair is combined: the app list and the first table
        // emission. Later table changes do not rebuild the list here.
        io.reactivex.rxjava3.core.Flowable blocked=SuApp.getInstance().getDatabase().blockedAppDao().loadAll();
        Objects.requireNonNull(blocked);
        io.reactivex.rxjava3.core.Observable _list=blocked.toObservable();
        io.reactivex.rxjava3.core.Observable _combined=io.reactivex.rxjava3.core.Observable.zip(mapped,_list,new SelectionCombiner());
        io.reactivex.rxjava3.core.Observable _sectioned=_combined.map(new SectionMapper());
        // The loading and mapping run on the io scheduler. Results arrive on the main thread so
        // the consumers can touch views.
        final io.reactivex.rxjava3.core.Observable observable=_sectioned.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

        // onErrorReturn turns any upstream failure into EmptyListMapper's fallback value. onError
        // therefore fires only if that mapper itself throws.
        this.disposables.add(observable.onErrorReturn(EmptyListMapper.INSTANCE)
            .subscribe(onLoaded,onError));

        adapter.listener = onClicked;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs NotifiApplyRunnable with this fragment on the shared executor, off the main thread.
        SuApp.getInstance().executor.execute(new NotifiApplyRunnable(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the subscription so that results no longer reach a destroyed view.
        this.disposables.clear();
    }

    /**
     * Returns true when the fragment has no context, activity or view, or when the binding or its
     * root is missing. It can serve as a guard before any view is touched.
     */
    public final boolean isViewDetached() {
        if (null == getContext()
            || null == getActivity()
            || null == getView()) {
            return true;
        }

        return null == binding || null == binding.rootView
            || null == binding.rootView.getRootView();
    }

    // Prioritized apps first, in the given order; the rest sorted after them
    public List<AppInfo> reorderByPriority(List<AppInfo> apps,
        List<BlockedApp> prioritized) {
        // The outer loop runs over the prioritized entries, so their order is kept. Example: apps
        // [B, A, C] with prioritized [C, A] gives [C, A] first, then B.
        final List<AppInfo> result = new ArrayList<>();

        for (BlockedApp item : prioritized) {
            for (AppInfo app : apps) {
                if (item.packageName.equals(app.getPackageName())) {
                    result.add(app);
                }
            }
        }

        final List<AppInfo> others=new ArrayList<>();

        for (AppInfo app : apps) {
            // Apps already placed are skipped. contains is a linear scan, so this pass grows
            // quadratically with the list size.
            if (!result.contains(app)) {
                others.add(app);
            }
        }

        // The remaining apps are ordered by AppNameComparator and appended after the prioritized
        // ones.
        Collections.sort(others,AppNameComparator.INSTANCE);
        result.addAll(others);
        return result;
    }


}
