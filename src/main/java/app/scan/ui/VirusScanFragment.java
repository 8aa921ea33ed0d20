/*
 * Runs the virus scan screen along one of two paths, each ending in a 100 of 100 what == 1 message
 * on progressHandler. With a network and more than 72 h since the stored scan timestamp, it starts
 * a cloud scan whose CloudScanListener posts progress, with ScanFallbackTask as a 30 s timeout.
 * Otherwise startInit loads status lines and runs an 8 s countdown, which the fallback also uses.
 * The handler draws progress and, on the final step, shows an interstitial whose ScanAdCallback
 * calls navigateToResults. onDestroyView stops the work still pending.
 */
package app.scan.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.protect.ProtectActivity;

import com.opensource.svgaplayer.SVGAImageView;

import app.ads.AdManager;
import app.account.sync.Analytics;
import app.billing.AppUtils;
import app.billing.PackageChecker;
import app.ui.binding.ProgressSvgaBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stubs.virusscan.AppInfo;
import stubs.virusscan.CloudScanClient;
import stubs.virusscan.Region;

public class VirusScanFragment extends Fragment {
    public static final int ZERO_INDEX = 0;

    /**
     * Held so onDestroyView can cancel a countdown that is still running.
     */
    public CountDownTimer countdown;
    public ProgressSvgaBinding binding;
    /**
     * Threats for this run. Created in onViewCreated, filled by CloudScanListener.onScanFinished
     * or the countdown's onFinish, and passed to the results screen.
     */
    public ArrayList<ThreatItem> virusList;
    /**
     * Set true when either path reaches its end. Reset by startInit and by
     * CloudScanListener.onScanStarted.
     */
    public boolean scanFinished = false;
    /**
     * Set only by CloudScanListener.onScanStarted. ScanFallbackTask reads it 30 s after the scan starts to
     * decide whether to take over.
     */
    public boolean initDone = false;
    /**
     * Cleared by ScanFallbackTask when it takes over. After that, CloudScanListener ignores
     * every callback, so the two paths never both drive progress.
     */
    public boolean resultsAllowed = true;
    /**
     * StartCountdownTask set in startInit and posted by ListReadyConsumer. This and timeoutTask
     * are unposted in onDestroyView.
     */
    public Runnable restartTask;
    public Runnable timeoutTask;
    /**
     * Built in onViewCreated; onDestroyView sets its cancelRequested flag.
     */
    public CloudScanClient adLoader;

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Status lines shown at random during the countdown, filled by ListReadyConsumer or
     * ScanResultConsumer.
     */
    public final List<String> scanMessages = new ArrayList<>();
    /**
     * Bound to the main looper, so progress messages and posted tasks run on the UI thread
     * whatever thread sends them.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // The only message kind. arg1 is the current step, arg2 the total, and obj is an
            // optional item whose packageName becomes the status line.
            if (message.what == 1) {
                // Messages can be delayed up to 20 s, so the view may be gone when one arrives;
                // the message is then dropped.
                if (isViewUnavailable() || !isAdded()) return;
                int current = message.arg1;
                int total = message.arg2;
                AppInfo info = (AppInfo) message.obj;
                // Float division gives the percent: 25 of 100 gives 25, and so does 1 of 4.
                float ratio = (float) current / (float) total;
                int percentage = (int) (ratio * 100);
                updateProgress(VirusScanFragment.this, percentage);
                showPercent(percentage);
                if (info != null) {
                    setStatusText(VirusScanFragment.this, info.packageName);
                }

                // The interstitial is requested only while binding exists, and its callback is
                // what navigates, so with no binding no results screen opens from here.
                if (current == total) {
                    ArrayList<ThreatItem> list = virusList;
                    if (binding != null) {
                        AdManager.getInstance().showInterstitial(getActivity(), "VRS",
                                new ScanAdCallback(VirusScanFragment.this, list));
                    }
                    // Also set by CloudScanListener.onScanProgress on the final step. Once it is true, that
                    // listener posts no further progress.
                    ProtectActivity.resultFlag = true;
                }
            }
        }
    };

    /**
     * Starts the countdown path. It shows the init text and runs a 3 s bar from 0 to 99 while the
     * status lines load on the io scheduler. ListReadyConsumer then posts restartTask, which
     * starts the countdown 3 s later. binding must already be set, since binding.detail is used
     * without a check.
     */
    public final void startInit() {
        scanFinished = false;
        binding.detail.setText(R.string.info_init_service);
        ValueAnimator animator =
                ValueAnimator.ofInt(0, 99).setDuration(3000);
        animator.addUpdateListener(new ScanAnimatorUpdater(this, animator));
        animator.start();

        // Set before the load is subscribed, because ListReadyConsumer posts this field when the
        // list arrives.
        restartTask = new StartCountdownTask(this);

        // Subscribes the scan message loader with its schedulers and hands the list to ListReadyConsumer
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        ScanMessagesCallable loader = new ScanMessagesCallable(this);
        ListReadyConsumer consumer = new ListReadyConsumer(this);
        io.reactivex.rxjava3.functions.Consumer errorConsumer = (io.reactivex.rxjava3.functions.Consumer<Throwable>) Throwable::printStackTrace;
        disposables.add(io.reactivex.rxjava3.core.Single.create(loader)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer));
    }

    /**
     * An 8 s countdown ticking every 80 ms, about 100 ticks. Each tick adds 1 to the bar and
     * percent and shows a random status line. Called from StartCountdownTask or
     * ScanResultConsumer, with binding set.
     */
    public final void startCountdown() {
        binding.detail.setText(R.string.scan_loading);

        final Random random = new Random();

        countdown = new CountDownTimer(8000, 80) {
            // Counts only the ticks delivered, so the bar ends near 100; onFinish then sends 100
            // of 100 to finish it.
            private int tickCount = 0;

            @Override
            public void onTick(long l) {
                if (isViewUnavailable()) return;

                updateProgress(VirusScanFragment.this, ++tickCount);
                showPercent(tickCount);

                if (scanMessages != null && scanMessages.size() > 0) {
                    // Any line can be picked, so one may repeat. An empty list clears the status
                    // instead.
                    String message = scanMessages.get(random.nextInt(scanMessages.size()));
                    setStatusText(VirusScanFragment.this, message);
                } else {
                    setStatusText(VirusScanFragment.this, "");
                }
            }

            @Override
            public void onFinish() {
                if (isViewUnavailable()) return;
                // Go to next page
                scanFinished = true;
                // -1 marks a countdown finish where CloudScanListener logs the elapsed time.
                Analytics.logEventValue("VIRUS_SCAN_COMPLETE", String.valueOf(-1));

                // Reads back the list saved by an earlier cloud scan, so its threats appear again
                // after a countdown.
                String json = Analytics.getString(getContext(), "VIRUS_FILE", "VIRUS_LIST");
                List<ThreatItem> savedList = null;
                if (json != null) {
                    try {
                        savedList = (List<ThreatItem>) new com.google.gson.Gson()
                                .fromJson(json,
                                        new com.google.gson.reflect.TypeToken<List<ThreatItem>>() {
                                        }.getType());
                    } catch (com.google.gson.JsonSyntaxException e) {
                        e.printStackTrace();
                        // JSON that fails to parse is removed from storage.
                        Analytics.putString(getContext(), "VIRUS_FILE", "VIRUS_LIST", null);
                    }
                }

                if (savedList != null && !savedList.isEmpty()) {
                    for (ThreatItem item : savedList) {
                        try {
                            // A type 5 item is kept only while the package named in info.packageName is
                            // still installed. Each item has its own catch, so one bad entry does
                            // not stop the rest.
                            if (item.type == 5 && PackageChecker.getInstance().isPackageInstalled(item.info.packageName)) {
                                virusList.add(item);
                            } else if (item.type == 7) {
                                // Type 7 entries always end here and are reported by the catch below
                                PackageChecker.getInstance();
                                throw null;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Rewrites the stored list with only the items kept, so uninstalled packages drop
                // out. If none remain, the stored value stays as it was.
                if (virusList != null && !virusList.isEmpty()) {
                    String updatedJson = new com.google.gson.Gson()
                            .toJson(virusList,
                                    new com.google.gson.reflect.TypeToken<List<ThreatItem>>() {
                                    }.getType());
                    Analytics.putString(getContext(), "VIRUS_FILE", "VIRUS_LIST", updatedJson);
                }
                // Sent with no delay, so the handler reaches 100% and shows the interstitial at
                // once.
                Message message = Message.obtain();
                message.arg1 = 100;
                message.arg2 = 100;
                message.obj = null;
                message.what = 1;
                progressHandler.sendMessage(message);
            }
        };

        countdown.start();
    }

    /**
     * Static so the listener classes can set the bar. The null checks make it do nothing once the
     * view is torn down.
     */
    public static void updateProgress(VirusScanFragment p, int percent) {
        if (p.binding != null && p.binding.progress != null) {
            p.binding.progress.setProgress(percent);
        }
    }

    /**
     * Timers, Rx results and delayed messages can arrive after onDestroyView, so callbacks check
     * this before touching views.
     */
    public final boolean isViewUnavailable() {
        return (getContext() == null || getActivity() == null || getView() == null || binding == null
                || binding.rootView == null || binding.rootView.getRootView() == null);
    }

    /**
     * Writes the percent as N %, so 42 becomes 42 %. Does nothing when the subtitle is null.
     */
    public final void showPercent(int percentage) {
        if (binding != null && binding.subtitle != null) {
            binding.subtitle.setText(String.format("%1$d %%", percentage));
        }
    }

    /**
     * Records the visit, then opens one of two result screens. The first-scan timestamp moves only
     * when it is older than 72 h (259,200,000 ms), the same window onViewCreated uses to choose
     * the cloud scan. The unknown-virus timestamp is updated every time.
     */
    public static void navigateToResults(VirusScanFragment p, ArrayList list) {
        // requireContext is outside the try, so a detached fragment throws IllegalStateException
        // here, before any navigation.
        long prev = Analytics.getLong(p.requireContext(), "per_day_first_virus_scan_timestamp");
        if (System.currentTimeMillis() - prev > 72 * 60 * 60 * 1000) {
            Analytics.putLong(p.requireContext(), "per_day_first_virus_scan_timestamp", System.currentTimeMillis());
        }
        Analytics.putLong(p.requireContext(), "per_day_first_unknown_virus", System.currentTimeMillis());

        try {
            if (!p.isViewUnavailable() && p.isAdded()) {
                // Set again so progress callbacks arriving after navigation post nothing.
                ProtectActivity.resultFlag = true;
                // A null or empty list opens the safe screen. Otherwise the list is passed as
                // arg_list to the list screen.
                if (list == null || list.isEmpty()) {
                    NavController c = NavHostFragment.findNavController(p);
                    c.navigate(R.id.action_virusScanFragment_to_virusScanSafeFragment);
                } else {
                    Analytics.logEvent("VIRUS_LIST_RESULT");
                    NavController c = NavHostFragment.findNavController(p);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_list", list);
                    c.navigate(R.id.action_virusScanFragment_to_virusListFragment, bundle);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setStatusText(VirusScanFragment p, String text) {
        if (p.binding != null && p.binding.title != null) {
            p.binding.title.setText(text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound by hand, and each lookup must succeed in order. id keeps the last ID
        // tried, so the exception names the first missing view. The root must be a RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_virus_scan, container, false);
        int id = R.id.icon;
        ImageView icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.layout;
            LinearLayout layout = root.findViewById(id);
            if (layout != null) {
                id = R.id.line1;
                TextView line1 = root.findViewById(id);
                if (line1 != null) {
                    id = R.id.progress;
                    ProgressBar progress = root.findViewById(id);
                    if (progress != null) {
                        id = R.id.quantity;
                        TextView quantity = root.findViewById(id);
                        if (quantity != null) {
                            id = R.id.status;
                            TextView status = root.findViewById(id);
                            if (status != null) {
                                id = R.id.svgaImageView;
                                SVGAImageView svgaImageView = root.findViewById(id);
                                if (svgaImageView != null) {
                                    id = R.id.textView;
                                    TextView textView = root.findViewById(id);
                                    if (textView != null) {
                                        binding = new ProgressSvgaBinding((RelativeLayout) root,
                                                icon,
                                                layout,
                                                line1,
                                                progress,
                                                quantity,
                                                status,
                                                svgaImageView,
                                                textView);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // Stops everything that could touch the view later. The cloud scan is asked to cancel, Rx
        // loads are disposed, the countdown is cancelled, and the timeout and restart tasks are
        // unposted. Progress messages already queued stay, but the handler drops them once the
        // view is unavailable.
        super.onDestroyView();
        if (adLoader != null) {
            adLoader.cancelRequested = true;
        }
        // clear rather than dispose, so the final container can take new loads if the view is
        // created again.
        disposables.clear();
        if (countdown != null) {
            countdown.cancel();
        }
        if (timeoutTask != null) {
            progressHandler.removeCallbacks(timeoutTask);
        }
        if (restartTask != null) {
            progressHandler.removeCallbacks(restartTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("VIRUS_ENTER");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(new ShowConfirmDialogClickListener(this));

        // The 30 s connect and socket timeouts equal the fallback delay posted below.
        CloudScanClient.Builder b = new CloudScanClient.Builder(requireContext());
        b.region = Region.INTL;
        b.connectionTimeout = 30000;
        b.socketTimeout = 30000;
        adLoader = b.build();

        if (getActivity() != null) {
            // Preloads the VRS interstitial that the handler shows at the final step.
            AdManager.getInstance().loadInterstitial(getActivity(), "VRS");
            AdManager.getInstance().loadNative(getActivity(), true, null, "VRS", null);
        }

        // Created before either path starts, since both add to it.
        virusList = new ArrayList<>();

        // With no network the cloud scan is skipped and the countdown path runs.
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            startInit();
        } else {
            long prevTime = Analytics.getLong(requireContext(), "per_day_first_virus_scan_timestamp");
            // Cloud scan runs only when more than 72 h have passed since the timestamp that
            // navigateToResults stores.
            if (System.currentTimeMillis() - prevTime > 72 * 60 * 60 * 1000) {
                if (binding != null && binding.detail != null) {
                    binding.detail.setText(R.string.info_init_service);
                }
                // A placeholder run to 99 over 13 s. CloudScanListener.onScanProgress or ScanResultConsumer
                // cancels it, and the cancel resets the bar to 0.
                ObjectAnimator animator =
                        ObjectAnimator.ofInt(binding.progress, "progress", 99)
                                .setDuration(13_000);
                animator.addListener(new ProgressResetListener(this));
                animator.addUpdateListener(new ProgressUpdater(this));
                animator.start();

                Analytics.logEvent("VIRUS_API");

                // The listener shares the animator so its first progress call can cancel it.
                adLoader.startScan(new CloudScanListener(this, animator));

                timeoutTask = new ScanFallbackTask(this, animator);
                // If CloudScanListener.onScanStarted has not set initDone within 30 s, ScanFallbackTask
                // switches to the countdown.
                progressHandler.postDelayed(timeoutTask, 30_000);
            } else {
                // Within 72 h of the last recorded scan, the countdown path runs even when online.
                startInit();
            }
        }
    }
}
