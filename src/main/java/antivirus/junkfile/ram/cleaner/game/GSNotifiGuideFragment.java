/*
 * Shows a one-time guide for the game feature before the app list. On a first visit it sets up a
 * list that does not scroll, loads launcher apps on an IO thread, and delivers the result to
 * NotifiGuideListConsumer or the error to GuideErrorConsumer on the main thread. matchedItems
 * drives both updateButtonText, which enables the turn-on button and shows the match count, and
 * openGame. Once game_guide_click is stored as true, the guide is skipped and openGame runs
 * straight away. It queues the matched-app update and a sort task, stores the flag and navigates
 * to the list fragment. Both item lists are emptied in onDestroy.
 */
package antivirus.junkfile.ram.cleaner.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.game.AppItem;
import app.game.CloseClickListener;
import app.game.GuideErrorConsumer;
import app.game.GuideItemToggleListener;
import app.game.GuideTurnOnClickListener;
import app.game.LauncherAppsLoader;
import app.game.NoOpClickListener;
import app.game.NotifiGuideListConsumer;
import app.game.SelectableAppAdapter;
import app.game.SortNotifiRunnable;
import app.cleaner.task.AppCleanManager;
import app.cleaner.task.GameListUpdateTask;
import app.ui.binding.RecyclerPanelBinding2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GSNotifiGuideFragment extends Fragment {

    public RecyclerPanelBinding2 binding;
    public SelectableAppAdapter adapter;

    /**
     * Final and only ever cleared, so anything holding a reference always sees the current
     * contents. Its size sets the button label, and openGame uses it to decide whether the update
     * task runs.
     */
    public final List<AppItem> matchedItems = new ArrayList<>();
    /**
     * Set in onAttach and not reset on detach. onViewCreated and openGame use it for the
     * game_guide_click flag.
     */
    public Context context;
    public ArrayList<AppItem> selectedItems = new ArrayList<>();
    public static final int NO_FLAG = 0;

    public final boolean isViewDetached() {
        return (getContext() == null || getActivity() == null || getView() == null || binding == null || binding.root == null || binding.root.getRootView() == null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        matchedItems.clear();
        selectedItems.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Nine views are checked in turn, and missingId follows the last one tried, so the
        // exception names the first one absent from the layout.
        View root = inflater.inflate(R.layout.recycler_panel, container, false);
        int missingId = R.id.iv_back;
        ImageView icon = (ImageView) root.findViewById(R.id.iv_back);
        if (icon != null) {
            missingId = R.id.progress_container;
            LinearLayout firstLayout = (LinearLayout) root.findViewById(R.id.progress_container);
            if (firstLayout != null) {
                missingId = R.id.layout2;
                LinearLayout secondLayout = (LinearLayout) root.findViewById(R.id.layout2);
                if (secondLayout != null) {
                    missingId = R.id.loading;
                    FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.loading);
                    if (frameLayout != null) {
                        missingId = R.id.recycler;
                        RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler);
                        if (recycler != null) {
                            missingId = R.id.title_5;
                            TextView firstText = (TextView) root.findViewById(R.id.title_5);
                            if (firstText != null) {
                                missingId = R.id.tv_result_title;
                                TextView secondText = (TextView) root.findViewById(R.id.tv_result_title);
                                if (secondText != null) {
                                    missingId = R.id.text2;
                                    TextView thirdText = (TextView) root.findViewById(R.id.text2);
                                    if (thirdText != null) {
                                        missingId = R.id.divider;
                                        View divider = root.findViewById(R.id.divider);
                                        if (divider != null) {
                                            binding = new RecyclerPanelBinding2((RelativeLayout) root, icon, firstLayout,
                                                    secondLayout, frameLayout, recycler, firstText, secondText,
                                                    thirdText, divider);
                                            return root;
                                        }
                                    }
                                }
                            }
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
        Analytics.logEvent("GAME_POP");

        // When game_guide_click reads false, the guide is set up. After openGame has stored true,
        // every later visit skips straight to the list.
        if (!Analytics.getBoolean(context, "game_guide_click")) {
            // A do-nothing listener makes the frame clickable, so taps on it are consumed instead
            // of reaching views behind it.
            binding.frame.setOnClickListener(NoOpClickListener.INSTANCE);
            binding.icon.setOnClickListener(new CloseClickListener(this));
            binding.title.setOnClickListener(new GuideTurnOnClickListener(this));
            binding.frame.setVisibility(View.VISIBLE);
            binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false; // Disable scroll in the list
                }
            });

            adapter = new SelectableAppAdapter();
            binding.recycler.setAdapter(adapter);
            SimpleItemAnimator anim = (SimpleItemAnimator) binding.recycler.getItemAnimator();
            if (anim != null) {
                anim.setSupportsChangeAnimations(false);
            }
            adapter.listener = new GuideItemToggleListener(this);
            // The loader runs on an IO thread. The list reaches NotifiGuideListConsumer on the
            // main thread, and any failure goes to GuideErrorConsumer.
            LauncherAppsLoader load = new LauncherAppsLoader(this);
            io.reactivex.rxjava3.core.Single.create(load)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotifiGuideListConsumer(this), new GuideErrorConsumer(this));
        } else {
            // 已经进过游戏，直接跳转游戏列表
            openGame();
        }
    }

    /**
     * Queues the tasks on SuApp's executor, then stores the flag and navigates without waiting, so
     * the list fragment can open before they finish. The update task runs only when there is at
     * least one matched app. On the skip path of a fresh fragment nothing has loaded yet, so only
     * the sort task runs.
     */
    public final void openGame() {
        if (!matchedItems.isEmpty()) {
            AppCleanManager manager = AppCleanManager.getInstance();
            SuApp.getInstance().executor.execute(new GameListUpdateTask(manager, matchedItems));
        }
        SuApp.getInstance().executor.execute(new SortNotifiRunnable(this));
        Analytics.putBoolean(context, "game_guide_click", true);
        NavHostFragment.findNavController(this).navigate(R.id.action_notifiGuideFragment_to_listFragment);
    }

    /**
     * With no matches the button is disabled and the count reads 0. With matches it is enabled and
     * shows the count, so 3 matches give " [3" followed by the applist text and "] ". showLog only
     * controls whether the analytics event is sent, and the label is updated either way.
     */
    public final void updateButtonText(boolean showLog) {
        if (matchedItems.isEmpty()) {
            if (showLog) {
                Analytics.logEvent("GAME_POP_LIST_NOMATCH");
            }
            binding.title.setEnabled(false);
            binding.title.setText(getString(R.string.main_score_junk) + " [0" + getString(R.string.applist) + "] ");
        } else {
            if (showLog) {
                Analytics.logEventWithValue("GAME_POP_LIST_MATCH", matchedItems.size() + "");
            }
            binding.title.setEnabled(true);
            binding.title.setText(getString(R.string.main_score_junk) + " [" + matchedItems.size() + getString(R.string.applist) + "] ");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
