/*
 * Runs the virus-scan screen. When the device is online and the saved scan timestamp is more than
 * three days old, it sends installed non-system package names to a cloud scan client on a
 * background thread, guarded by a 30-second timeout. Otherwise it runs a local analysis through an
 * RxJava source and a countdown timer that re-checks saved virus entries with VirusDetector. The
 * timer reports completion to uiHandler as a message whose arg1 equals arg2, which shows an
 * interstitial and passes virusList on. navigateToResult records timestamps and opens the list or
 * finish screen, and onDestroyView cancels the client, subscriptions, timer and posted runnables.
 */
package antivirus.junkfile.ram.cleaner.protect;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import app.ads.AdManager;
import app.account.sync.Analytics;
import antivirus.junkfile.ram.cleaner.base.utils.Utils;
import antivirus.junkfile.ram.cleaner.databinding.ScanLayoutBinding;
import antivirus.junkfile.ram.cleaner.virus.VirusDetector;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubs.virusscan.AppInfo;
import stubs.virusscan.CloudScanClient;
import stubs.virusscan.PackageScanTask;
import stubs.virusscan.Region;

/**
 * Holds scan state in public fields so that helper classes which receive this fragment can read
 * and update it.
 */
public class VirusScanFragment extends Fragment {
    /**
     * The progress message code is defaultCode + 1, which is 1; the timer and the handler both
     * build it from the same expression.
     */
    public static final int defaultCode = 0;

    /**
     * Holds the RxJava subscription made by startAnalysis; clearing it in onDestroyView stops
     * results from reaching a destroyed view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public ScanLayoutBinding binding;
    public CountDownTimer scanTimer;
    /**
     * Pool for the status line during the timer. Each tick picks one entry at random, and a null
     * or empty list shows an empty string.
     */
    public List<String> scanNames = new ArrayList<>();
    /**
     * Created in onViewCreated, so it is null before that; the timer's onFinish appends confirmed
     * type-5 items and then saves the whole list.
     */
    public ArrayList<VirusItem> virusList;
    /**
     * Bound to the main looper, so messages and runnables posted from other threads update views
     * on the UI thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            if (msg.what == defaultCode + 1) {
                // The message may arrive after the view is gone, so the binding and attachment are
                // checked before any view is touched.
                if (!isViewDestroyed() && isAdded()) {
                    int progress = msg.arg1;
                    int max = msg.arg2;
                    AppInfo scanMessage = (AppInfo) msg.obj;
                    // Converts to a percent in float so integer division does not truncate to
                    // zero, e.g. progress 37, max 50 gives 0.74 * 100 = 74.
                    int percent = (int) (progress * 1f / max * 100);
                    setScanProgress(VirusScanFragment.this, percent);
                    setPercentText(percent);
                    if (scanMessage != null) {
                        setStatusText(VirusScanFragment.this, scanMessage.packageName);
                    }
                    // Equal progress and max mark the end of the scan. The timer sends 100 and
                    // 100, which reach this branch.
                    if (progress == max) {
                        final ArrayList<VirusItem> mLists = virusList;
                        if (binding != null) {
                            // The callback gets the list reference captured here, not a copy, so
                            // items added later are still visible to it.
                            AdManager.getInstance().showInterstitial(getActivity(), "VRS", new NavigateCallback(VirusScanFragment.this, mLists));
                        }

                        // The static completion flag is set even when binding is null and no ad or
                        // navigation is triggered.
                        ProtectActivity.scanCompleted = true;
                    }
                }
            }
        }
    };

    /**
     * False while startAnalysis runs and true once the timer's onFinish passes its view check.
     */
    public boolean scanFinished = false;
    public Runnable timeoutTask;
    public Runnable progressTask;
    public boolean resultHandled = false;
    public boolean shouldAnimate = true;
    /**
     * Created in onViewCreated; onDestroyView raises its cancelRequested flag so a running package
     * scan can stop.
     */
    public CloudScanClient adLoader;

    /**
     * Builds ScanLayoutBinding by hand, looking up each required child in turn and failing on the
     * first one missing.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_layout, container, false);
        // i always holds the ID just looked up, so the exception below names exactly the view that
        // was not found.
        int i = R.id.anim_view;
        ImageView animView = view.findViewById(i);
        if (animView != null) {
            i = R.id.bottom_layout;
            LinearLayout bottomLayout = view.findViewById(i);
            if (bottomLayout != null) {
                i = R.id.desc_text;
                TextView descText = view.findViewById(i);
                if (descText != null) {
                    i = R.id.file_progressbar;
                    ProgressBar progressbar = view.findViewById(i);
                    if (progressbar != null) {
                        i = R.id.percent_text;
                        TextView percentText = view.findViewById(i);
                        if (percentText != null) {
                            i = R.id.scan_text;
                            TextView scanText = view.findViewById(i);
                            if (scanText != null) {
                                i = R.id.svga_icon;
                                SVGAImageView svgaIcon = view.findViewById(i);
                                if (svgaIcon != null) {
                                    i = R.id.title_text;
                                    TextView titleText = view.findViewById(i);
                                    if (titleText != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        binding = new ScanLayoutBinding(rootLayout, animView, bottomLayout, descText, progressbar, percentText, scanText, svgaIcon, titleText);
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById call returned null; getResourceName turns the ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Stops every asynchronous source this fragment started, so nothing keeps updating views after
     * they are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adLoader != null) {
            adLoader.cancelRequested = true;
        }

        disposables.clear();
        if (scanTimer != null) scanTimer.cancel();
        // Removing the posted runnables keeps the timeout and progress tasks from firing after the
        // view is gone.
        if (timeoutTask != null) uiHandler.removeCallbacks(timeoutTask);
        if (progressTask != null) uiHandler.removeCallbacks(progressTask);
    }

    @Override public void onResume() {
        super.onResume();
        Analytics.logEvent("VIRUS_ENTER");
    }

    /**
     * Assumes binding was set by onCreateView, which has either returned it or thrown.
     */
    @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.actionButton.setOnClickListener(new ClickListener(this));

        CloudScanClient.Builder builder = new CloudScanClient.Builder(requireContext());
        builder.region = Region.INTL;
        // Both timeouts are 30,000 ms, the same as the delay used for timeoutTask below.
        builder.connectionTimeout = 30 * 1000;
        builder.socketTimeout = 30 * 1000;
        adLoader = new CloudScanClient(builder);
        if (getActivity() != null) {
            // Loads the interstitial now so it can be ready when the completion message asks
            // uiHandler to show it.
            AdManager.getInstance().loadInterstitial(getActivity(), "VRS");
            AdManager.getInstance().loadNative(getActivity(), true, null, "VRS", null);
        }

        virusList = new ArrayList<>();
        boolean net = Utils.isNetworkAvailable(requireContext());
        long lastVirusScanTime = Analytics.getPrefLong(requireContext(), "per_day_first_virus_scan_timestamp");
        // 259200000 ms is 3 × 24 × 3600 × 1000, three days. A timestamp of 0 (never saved) always
        // passes this check.
        boolean threeDay = System.currentTimeMillis() - lastVirusScanTime > 259200000L;
        // Online and not scanned in the last three days
        if (net && threeDay) {
            if (binding != null) {
                TextView descText = binding.titleText;
                if (descText != null) {
                    descText.setText(R.string.antivirus_detection);
                }
            }

            // Animates the bar to 99 over 13 s and leaves the last step for the result. The
            // listeners receive this fragment to react to updates and the end.
            ObjectAnimator progressAnim = ObjectAnimator.ofInt(binding.fileProgressbar, "progress", 99).setDuration(13 * 1000);
            progressAnim.addListener(new ScanAnimatorListener(this));
            progressAnim.addUpdateListener(new ScanUpdateListener(this));
            progressAnim.start();
            Analytics.logEvent("VIRUS_API");
            ApiCallback callback = new ApiCallback(this, progressAnim);
            // Installed apps other than this one, without system apps
            ArrayList<String> packages = new ArrayList<>();
            // GET_SIGNATURES makes each PackageInfo carry signing data, and the client's context
            // supplies both the package manager and this app's own name.
            PackageManager packageManager = adLoader.context.getPackageManager();
            for (PackageInfo info : packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
                if (!info.packageName.equals(adLoader.context.getPackageName())) {
                    try {
                        // Packages with FLAG_SYSTEM are skipped. A package that disappears between
                        // the two calls throws NameNotFoundException and is also skipped.
                        if ((packageManager.getApplicationInfo(info.packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            continue;
                        }
                    } catch (PackageManager.NameNotFoundException ex) {
                        continue;
                    }
                    packages.add(info.packageName);
                }
            }
            // The package scan blocks on the network, so it runs on its own thread and reports
            // through callback.
            new Thread(new PackageScanTask(adLoader, callback, packages)).start();
            timeoutTask = new TimeoutTask(this, progressAnim);
            // Fires after 30 s if the scan has not finished first. The runnable is kept so
            // onDestroyView can remove it.
            uiHandler.postDelayed(timeoutTask, 30 * 1000);
        } else {
            // Offline, or a scan was saved within the last three days, so the local analysis path
            // runs instead of the cloud call.
            startAnalysis();
        }
    }

    /**
     * Static entry point that receives the fragment explicitly. The data list becomes the argument
     * for the list screen.
     */
    public static void navigateToResult(VirusScanFragment fragment, ArrayList data) {
        long lastScanTime = Analytics.getPrefLong(fragment.requireContext(), "per_day_first_virus_scan_timestamp");
        // The three-day timestamp is only moved forward once it has expired, so it marks the start
        // of each three-day window.
        if (System.currentTimeMillis() - lastScanTime > 259200000L) {
            Analytics.putPrefLong(fragment.requireContext(), "per_day_first_virus_scan_timestamp", System.currentTimeMillis());
        }

        // Unlike the timestamp above, this one is overwritten on every call.
        Analytics.putPrefLong(fragment.requireContext(), "per_day_first_unknown_virus", System.currentTimeMillis());

        try {
            // Navigation is skipped once the view is destroyed or the fragment is detached. Any
            // failure in the block is caught and printed.
            if (!fragment.isViewDestroyed() && fragment.isAdded()) {
                ProtectActivity.scanCompleted = true;
                if (data != null && !data.isEmpty()) {
                    Analytics.logEvent("VIRUS_LIST_RESULT");
                    Bundle args = new Bundle();
                    // The list goes into the Bundle as Serializable under arg_list; an empty or
                    // null list opens the finish screen instead.
                    args.putSerializable("arg_list", data);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_virusScanFragment_to_virusListFragment, args);
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_virusScanFragment_to_virusScanFinishFragment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setScanProgress(VirusScanFragment fragment, int percent) {
        if (fragment.binding != null) {
            ProgressBar fileProgress = fragment.binding.fileProgressbar;
            if (fileProgress != null) {
                fileProgress.setProgress(percent);
            }
        }
    }

    public final void setPercentText(int percent) {
        if (binding != null) {
            TextView percentText = binding.percentText;
            if (percentText != null) {
                // Formats the number followed by a space and a literal percent sign, e.g. 42
                // becomes "42 %".
                String percentStr = String.format("%1$d %%", percent);
                percentText.setText(percentStr);
            }
        }
    }

    public static void setStatusText(VirusScanFragment fragment, String text) {
        if (fragment.binding != null) {
            TextView descText = fragment.binding.descText;
            if (descText != null) {
                descText.setText(text);
            }
        }
    }

    /**
     * Dereferences binding without a null check, so it must run while the view exists, as it does
     * from onViewCreated.
     */
    public final void startAnalysis() {
        scanFinished = false;
        binding.titleText.setText(R.string.antivirus_detection);
        // A 3-second run from 0 to 99, separate from the RxJava work; its listener also receives
        // the animator itself.
        ValueAnimator animator = ValueAnimator.ofInt(0, 99).setDuration(3 * 1000);
        animator.addUpdateListener(new ProgressUpdateListener(this, animator));
        animator.start();
        // Kept in a field so onDestroyView can remove it from uiHandler if it was posted.
        progressTask = new ProgressTask(this);
        // ScanSource runs on the IO scheduler and results are consumed on the main thread. Errors
        // are only printed.
        disposables.add(Observable.create(new ScanSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanResultConsumer(this), Throwable::printStackTrace));
    }

    /**
     * True if any link from context down to the binding's root view is missing; every timer
     * callback and the handler check it first.
     */
    public final boolean isViewDestroyed() {
        return getContext() == null || getActivity() == null || getView() == null || binding == null || binding.rootLayout == null || binding.rootLayout.getRootView() == null;
    }

    /**
     * Sets the title directly, so binding must be non-null when this is called.
     */
    public final void startScanTimer() {
        binding.titleText.setText(R.string.scan_running);
        // 8000 ms at 80 ms intervals gives about 100 ticks, and each tick raises progress by one.
        scanTimer = new CountDownTimer(8 * 1000, 80) {
            private int tick = 0;
            private final Random random = new Random();

            @Override public void onTick(long millisUntilFinished) {
                // The timer keeps running until cancelled, so each tick checks the view before
                // touching it.
                if (isViewDestroyed()) return;
                tick++;
                setScanProgress(VirusScanFragment.this, tick);
                setPercentText(tick);
                if (scanNames != null && scanNames.size() > 0) {
                    String fakeFileName = scanNames.get(random.nextInt(scanNames.size()));
                    setStatusText(VirusScanFragment.this, fakeFileName);
                } else {
                    setStatusText(VirusScanFragment.this, "");
                }
            }

            @Override public void onFinish() {
                if (isViewDestroyed()) return;
                scanFinished = true;
                Analytics.logEventWithValue("VIRUS_SCAN_COMPLETE", String.valueOf(3 - 4));
                // Reads the saved JSON list; a null result skips parsing and leaves list null.
                String json = Analytics.getPrefString(getContext(), "VIRUS_FILE", "VIRUS_LIST");
                List<VirusItem> list = null;
                if (json != null) {
                    try {
                        // The TypeToken keeps the generic element type so Gson builds VirusItem
                        // objects rather than maps.
                        list = new Gson().fromJson(json, new TypeToken<List<VirusItem>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // Malformed JSON is cleared from preferences so the next run does not fail
                        // on it again.
                        Analytics.putPrefString(getContext(), "VIRUS_FILE", "VIRUS_LIST", null);
                    }
                }
                if (list != null && !list.isEmpty()) {
                    for (VirusItem item : list) {
                        try {
                            // Type-5 entries are kept only if VirusDetector still flags their
                            // path. An exception from one item is printed and the loop continues.
                            if (item.type == 5 && VirusDetector.getInstance().isVirusFile(item.detail.path)) {
                                virusList.add(item);
                                continue;
                            }
                            if (item.type == 7) {
                                // Type 7 entries always fail here and are not kept
                                VirusDetector.getInstance();
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Saves only a non-empty list, so an empty result leaves the stored value as it
                // was.
                if (virusList != null && !virusList.isEmpty()) {
                    String jsonstr = new Gson().toJson(virusList, new TypeToken<List<VirusItem>>() {
                    }.getType());
                    Analytics.putPrefString(getContext(), "VIRUS_FILE", "VIRUS_LIST", jsonstr);
                }
                // Sends 100 of 100 with no AppInfo, so the handler sets the bar to 100% and takes
                // its completion branch.
                Message msg = Message.obtain();
                msg.arg1 = 100;
                msg.arg2 = 100;
                msg.obj = null;
                msg.what = defaultCode + 1;
                uiHandler.sendMessage(msg);
            }
        };
        scanTimer.start();
    }
}
