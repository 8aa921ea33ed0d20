/*
 * Shows APK files from a background load in two collapsible lists, lets the user select files, and
 * cleans the selection after a confirmation dialog. loadApkLists splits the loaded entries by
 * their checked flag into mInstallApks and mUninstallApks, then posts setList to the main thread
 * to bind both lists and their header counters. Each header toggle and item check ends in
 * setCheckList, which rebuilds mApksCheckFile and the total mAllCheck shown on the clean button.
 * Cleaning runs as a CleanTask on the app executor, and onCleanFinished removes the cleaned
 * entries and resets the UI through updateUi.
 */
package antivirus.allatix.ram.cleaner.appmanager.frag;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.appmanager.AppAdapter;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerCallBackImpl;

import core.common.app.base.apk.CleanProgressListener;
import core.common.app.base.apk.CleanTask;
import core.common.app.base.apk.ApkInfo;
import core.common.app.base.apk.AppItem;
import core.common.app.base.apk.ApkManager;
import core.common.app.base.apk.task.CleanCallback;
import core.common.app.base.apk.task.LoadApkTask;
import app.home.ui.ConfirmDialog;
import antivirus.junkfile.ram.cleaner.common.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

public class AppFilesFragment extends Fragment {

  private Context mCtx;

  /**
   * Starting states of the two header checkboxes. They only set the header icons; each item's own
   * checked flag comes from the loaded data.
   */
  private boolean apkInstallCheck = true, apkUninstallCheck = false;
  /**
   * Both lists stay null until loadApkLists runs, and init relies on that null to decide whether a
   * load is still needed.
   */
  private List<ApkInfo> mInstallApks, mUninstallApks;
  private AppAdapter mInstallAppAdapter, mNotInstallAppAdapter;

  /**
   * Sum of the size fields of all selected entries. It labels the clean button, sets the animation
   * target and is added to the activity's cleanSize.
   */
  private long mAllCheck;

  private TextView tvInstallNum, tvInstallSize, tvNotInstallNum, tvNotInstallSize, mTvClean;
  private ImageView ivInstallCheck, ivNotInstallCheck;
  /**
   * Expanded state of each list section. Both start open, matching RecyclerViews that are visible
   * until collapsed.
   */
  private boolean apkInstallOpen = true, apkUninstallOpen = true;
  /**
   * Bound to the main looper, so code posted from worker threads touches views and lists on the UI
   * thread.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  /**
   * Current selection across both lists. setCheckList clears and refills it on each change.
   */
  private List<ApkInfo> mApksCheckFile = new ArrayList<>();
  /**
   * Snapshot of the selection given to CleanTask. A later setCheckList clears mApksCheckFile, so
   * the task and onCleanFinished need their own list.
   */
  private List<ApkInfo> mCleanApks = new ArrayList<>();

  /**
   * Adds up the size field of every entry and formats the total. An empty list formats a total of
   * 0.
   */
  private String getAllSize(List<ApkInfo> nApks) {
    long size = 0;
    for (ApkInfo apkInfo : nApks) {
      size += apkInfo.size;
    }

    return SizeFormatter.getInstance().format(size);
  }

  private AppManagerActivity.AppManagerCallBack mIAppManagerCallBack;

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    mCtx = context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    return inflater.inflate(R.layout.fragment_apk_layout, container, false);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init(view);
  }

  /**
   * On a recreated view with lists already loaded, the fragment rebinds at once. Otherwise it
   * starts a LoadApkTask with this fragment and the view. onLoadStart fires in both cases, and
   * setList later fires onLoadFinish.
   */
  private void init(View view) {
    if (mIAppManagerCallBack != null) {
      mIAppManagerCallBack.onLoadStart();
    }
    if (mInstallApks != null && mUninstallApks != null) {
      setList(view);
    } else {
      SuApp.getInstance().executor.execute(new LoadApkTask(this, view));
    }
  }

  /**
   * Sets every entry's checked flag to the same value. Callers must refresh the matching adapter
   * afterwards.
   */
  private void setAllAPK(List<ApkInfo> appItemList, boolean isCheck) {
    for (ApkInfo appItem : appItemList) {
      appItem.checked = isCheck;
    }
  }

  /**
   * Uninstalled entries are collected first, then installed ones, so mApksCheckFile keeps that
   * order. Example: two checked entries of 1,000,000 and 500,000 give mAllCheck 1,500,000 and a
   * clean label with that formatted total in brackets. With nothing selected, the button shows the
   * bare label and is disabled. mTvClean must already be found, so this can only run after setList
   * has looked it up.
   */
  private void setCheckList() {
    mApksCheckFile.clear();
    mAllCheck = 0;
    for (ApkInfo apkInfo : mUninstallApks) {
      if (apkInfo.checked) {
        mAllCheck += apkInfo.size;
        mApksCheckFile.add(apkInfo);
      }
    }
    for (ApkInfo apkInfo : mInstallApks) {
      if (apkInfo.checked) {
        mAllCheck += apkInfo.size;
        mApksCheckFile.add(apkInfo);
      }
    }

    if (mApksCheckFile.size() > 0) {
      mTvClean.setText(mCtx.getResources()
          .getString(R.string.ob_apps_219_clean)
          .concat(" [")
          .concat(SizeFormatter.getInstance().format(mAllCheck))
          .concat("]"));
      mTvClean.setEnabled(true);
    } else {
      mTvClean.setText(R.string.ob_apps_219_clean);
      mTvClean.setEnabled(false);
    }
  }

  /**
   * Runs on the main thread after loading. It binds both sections the same way: a count, a size
   * total and colours, plus an adapter, a check-all toggle and a collapse toggle for a non-empty
   * list.
   */
  private void setList(View view) {
    if (mIAppManagerCallBack != null) {
      mIAppManagerCallBack.onLoadFinish();
    }
    tvInstallNum = view.findViewById(R.id.tv_install_num);
    tvInstallSize = view.findViewById(R.id.tv_install_size);
    ivInstallCheck = view.findViewById(R.id.install_app_check);
    RecyclerView rvInstallList = view.findViewById(R.id.rv_install_list);

    tvNotInstallNum = view.findViewById(R.id.tv_not_install_num);
    tvNotInstallSize = view.findViewById(R.id.tv_not_install_size);
    ivNotInstallCheck = view.findViewById(R.id.not_install_app_check);
    RecyclerView rvNotInstallList = view.findViewById(R.id.rv_not_install_list);

    ImageView list_install_item_open = view.findViewById(R.id.list_install_item_open);
    // Clicks are ignored while the list is empty. Otherwise each click flips apkInstallOpen and
    // swaps the arrow icon and the list visibility together.
    list_install_item_open.setOnClickListener(nView -> {
      if (mInstallApks.size() == 0) {
        return;
      }
      apkInstallOpen = !apkInstallOpen;
      if (apkInstallOpen) {
        list_install_item_open.setImageResource(R.drawable.ic_arrow_up);
        rvInstallList.setVisibility(View.VISIBLE);
      } else {
        list_install_item_open.setImageResource(R.drawable.ic_arrow_down);
        rvInstallList.setVisibility(View.GONE);
      }
    });
    ImageView list_not_install_item_open = view.findViewById(R.id.list_not_install_item_open);
    // Same collapse toggle for the second list, driven by apkUninstallOpen.
    list_not_install_item_open.setOnClickListener(nView -> {
      if (mUninstallApks.size() == 0) {
        return;
      }
      apkUninstallOpen = !apkUninstallOpen;
      if (apkUninstallOpen) {
        list_not_install_item_open.setImageResource(R.drawable.ic_arrow_up);
        rvNotInstallList.setVisibility(View.VISIBLE);
      } else {
        list_not_install_item_open.setImageResource(R.drawable.ic_arrow_down);
        rvNotInstallList.setVisibility(View.GONE);
      }
    });

    tvInstallNum.setText(" (" + mInstallApks.size() + ")");
    if (mInstallApks.size() != 0) {
      // The adapter gets the same list object, so later removals from mInstallApks are reflected
      // after notifyDataSetChanged.
      mInstallAppAdapter = new AppAdapter(mCtx, null, true, false);
      mInstallAppAdapter.setListApk(mInstallApks);
      mInstallAppAdapter.setIAppItemChek(this::onInstallItemChecked);

      SimpleItemAnimator simpleItemAnimator =
          (SimpleItemAnimator) rvInstallList.getItemAnimator();
      if (simpleItemAnimator != null) {
        // Turning off change animations stops rows from cross-fading each time a checkbox refresh
        // rebinds them.
        simpleItemAnimator.setSupportsChangeAnimations(false);
      }
      rvInstallList.setAdapter(mInstallAppAdapter);
      // This layout manager reports that it can't scroll vertically, so the list itself never
      // scrolls.
      rvInstallList.setLayoutManager(new LinearLayoutManager(mCtx) {

        @Override public boolean canScrollVertically() {
          return false;
        }
      });

      tvInstallSize.setText(getAllSize(mInstallApks));
      if (apkInstallCheck) {
        ivInstallCheck.setImageResource(R.drawable.asl_check_on);
      } else {
        ivInstallCheck.setImageResource(R.drawable.asl_check_off);
      }
      // The header toggle flips all entries of this list, redraws them and recomputes the
      // selection. For a non-empty list it overrides any mix of item checks.
      ivInstallCheck.setOnClickListener(nView -> {
        if (mInstallApks.size() == 0) {
          return;
        }
        apkInstallCheck = !apkInstallCheck;
        if (apkInstallCheck) {
          ivInstallCheck.setImageResource(R.drawable.asl_check_on);
        } else {
          ivInstallCheck.setImageResource(R.drawable.asl_check_off);
        }
        setAllAPK(mInstallApks, apkInstallCheck);
        mInstallAppAdapter.notifyDataSetChanged();
        setCheckList();
      });
      tvInstallSize.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
      tvInstallNum.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
    } else {
      // An empty section shows a fixed size text and grey labels and gets no adapter. Its adapter
      // field stays null, which updateUi checks for.
      tvInstallSize.setText("0KB");
      tvInstallNum.setTextColor(mCtx.getResources().getColor(R.color.gray4));
      tvInstallSize.setTextColor(mCtx.getResources().getColor(R.color.gray4));
    }
    tvNotInstallNum.setText(" (" + mUninstallApks.size() + ")");
    if (mUninstallApks.size() != 0) {
      mNotInstallAppAdapter = new AppAdapter(mCtx, null, true, true);
      mNotInstallAppAdapter.setListApk(mUninstallApks);
      mNotInstallAppAdapter.setIAppItemChek(this::onUninstallItemChecked);
      rvNotInstallList.setAdapter(mNotInstallAppAdapter);
      rvNotInstallList.setLayoutManager(new LinearLayoutManager(mCtx) {

        @Override public boolean canScrollVertically() {
          return false;
        }
      });
      SimpleItemAnimator simpleItemAnimator =
          (SimpleItemAnimator) rvNotInstallList.getItemAnimator();
      if (simpleItemAnimator != null) {
        simpleItemAnimator.setSupportsChangeAnimations(false);
      }
      tvNotInstallSize.setText(getAllSize(mUninstallApks));
      if (apkUninstallCheck) {
        ivNotInstallCheck.setImageResource(R.drawable.asl_check_on);
      } else {
        ivNotInstallCheck.setImageResource(R.drawable.asl_check_off);
      }
      // Same check-all behaviour for the second list, driven by apkUninstallCheck.
      ivNotInstallCheck.setOnClickListener(nView -> {
        if (mUninstallApks.size() == 0) {
          return;
        }
        apkUninstallCheck = !apkUninstallCheck;
        if (apkUninstallCheck) {
          ivNotInstallCheck.setImageResource(R.drawable.asl_check_on);
        } else {
          ivNotInstallCheck.setImageResource(R.drawable.asl_check_off);
        }
        setAllAPK(mUninstallApks, apkUninstallCheck);
        mNotInstallAppAdapter.notifyDataSetChanged();
        setCheckList();
      });
      tvNotInstallSize.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
      tvNotInstallNum.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
    } else {
      tvNotInstallSize.setText("0KB");
      tvNotInstallSize.setTextColor(mCtx.getResources().getColor(R.color.gray4));
      tvNotInstallNum.setTextColor(mCtx.getResources().getColor(R.color.gray4));
    }

    // mTvClean is looked up here, before the final setCheckList call that first sets its text and
    // enabled state.
    mTvClean = view.findViewById(R.id.tv_clean);
    mTvClean.setOnClickListener(nView -> {
      showDialog();
    });
    setCheckList();
  }

  public void setIAppManagerCallBack(AppManagerActivity.AppManagerCallBack mIAppManagerCallBack) {
    this.mIAppManagerCallBack = mIAppManagerCallBack;
  }

  /**
   * The title is filled with the number of selected files. Only confirming the dialog starts the
   * clean.
   */
  private void showDialog() {
    String title =
        String.format(mCtx.getResources().getString(R.string.ob_apps_title), mApksCheckFile.size());
    ConfirmDialog.Callback confirmBT = () -> {
      startClean();
    };

    new ConfirmDialog(mCtx, confirmBT, title, true).show();
  }

  /*clean file*/
  private void startClean() {
    // the clean progress is shown on the hosting activity
    if (mIAppManagerCallBack != null && getActivity() instanceof AppManagerActivity) {
      AppManagerActivity activity = (AppManagerActivity) getActivity();
      if (activity.mFlClean != null) {
        activity.mFlClean.setVisibility(View.VISIBLE);
        try {
          // The progress animation runs from 0 to the selected byte total, capped at the int
          // range, over 2500 ms. It is independent of how long the real clean takes.
          ValueAnimator animator = ValueAnimator.ofInt(0, (int) Math.min(mAllCheck, Integer.MAX_VALUE));
          animator.addUpdateListener(
              new CleanProgressListener((AppManagerCallBackImpl) mIAppManagerCallBack));
          animator.setDuration(2500);
          animator.start();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // cleanSize is only increased when the overlay view exists, inside the same guard as the
        // animation.
        activity.cleanSize += mAllCheck;
      }
    }
    // The start time is taken before the task is submitted. onCleanFinished takes a start time and
    // uses it to measure elapsed time.
    long mStartTime = System.currentTimeMillis();
    ApkManager.getInstance();
    CleanCallback cleanCallback = new CleanCallback(this, mStartTime);
    // A new list holding the same entries, so clearing or refilling mApksCheckFile later doesn't
    // change what the task works on.
    mCleanApks = new ArrayList<>(mApksCheckFile);
    SuApp.getInstance()
        .executor
        .execute(new CleanTask(mCleanApks, cleanCallback));
  }

  /**
   * Refreshes counts, totals and colours from the current lists, hides the activity's clean
   * overlay and unticks both header icons. It then rebuilds the selection via setCheckList and
   * refreshes any adapter that exists.
   */
  private void updateUi() {
    Toast.makeText(mCtx, R.string.text_cleaned, Toast.LENGTH_SHORT).show();
    tvInstallNum.setText(" (" + mInstallApks.size() + ")");
    tvNotInstallNum.setText(" (" + mUninstallApks.size() + ")");
    if (mInstallApks.size() > 0) {
      tvInstallSize.setText(getAllSize(mInstallApks));
      tvInstallSize.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
      tvInstallNum.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
    } else {
      tvInstallSize.setText("0KB");
      tvInstallNum.setTextColor(mCtx.getResources().getColor(R.color.gray4));
      tvInstallSize.setTextColor(mCtx.getResources().getColor(R.color.gray4));
    }
    if (mUninstallApks.size() > 0) {
      tvNotInstallSize.setText(getAllSize(mUninstallApks));
      tvNotInstallSize.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
      tvNotInstallNum.setTextColor(mCtx.getResources().getColor(R.color.colorYellowBt));
    } else {
      tvNotInstallSize.setText("0KB");
      tvNotInstallNum.setTextColor(mCtx.getResources().getColor(R.color.gray4));
      tvNotInstallSize.setTextColor(mCtx.getResources().getColor(R.color.gray4));
    }
    if (mIAppManagerCallBack != null && getActivity() instanceof AppManagerActivity) {
      AppManagerActivity activity = (AppManagerActivity) getActivity();
      if (activity.mFlClean != null) {
        activity.mFlClean.setVisibility(View.GONE);
      }
    }
    apkInstallCheck = false;
    ivInstallCheck.setImageResource(R.drawable.asl_check_off);
    setAllAPK(mInstallApks, apkInstallCheck);
    apkUninstallCheck = false;
    ivNotInstallCheck.setImageResource(R.drawable.asl_check_off);
    setCheckList();
    if (mInstallAppAdapter != null) {
      mInstallAppAdapter.notifyDataSetChanged();
    }
    if (mNotInstallAppAdapter != null) {
      mNotInstallAppAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Entries with checked set go to the first list and all others to the second. A null or empty
   * input leaves both lists empty but non-null. The calling thread sleeps 300 ms, then setList is
   * posted to the main thread with the given view.
   */
  public void loadApkLists(View v, List<ApkInfo> applications) {
    mInstallApks = new ArrayList<>();
    mUninstallApks = new ArrayList<>();
    if (applications != null && applications.size() != 0) {
      for (ApkInfo apkInfo : applications) {
        if (apkInfo.checked) {
          mInstallApks.add(apkInfo);
        } else {
          mUninstallApks.add(apkInfo);
        }
      }
    }
    try {
      Thread.sleep(300);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    mHandler.post(() -> setList(v));
  }

  /**
   * The item argument isn't read; the header state is recomputed from the whole list. Example:
   * three entries with one unchecked give false and the off icon. An empty list counts as all
   * checked.
   */
  public void onInstallItemChecked(AppItem item) {
    boolean isCheckAll = true;
    for (ApkInfo apkInfo : mInstallApks) {
      if (!apkInfo.checked) {
        isCheckAll = false;
        break;
      }
    }
    apkInstallCheck = isCheckAll;
    if (isCheckAll) {
      ivInstallCheck.setImageResource(R.drawable.asl_check_on);
    } else {
      ivInstallCheck.setImageResource(R.drawable.asl_check_off);
    }
    setCheckList();
  }

  /**
   * Same recomputation for the second list's header, feeding apkUninstallCheck.
   */
  public void onUninstallItemChecked(AppItem item) {
    boolean isCheckAll = true;
    for (ApkInfo apkInfo : mUninstallApks) {
      if (!apkInfo.checked) {
        isCheckAll = false;
        break;
      }
    }
    apkUninstallCheck = isCheckAll;
    if (isCheckAll) {
      ivNotInstallCheck.setImageResource(R.drawable.asl_check_on);
    } else {
      ivNotInstallCheck.setImageResource(R.drawable.asl_check_off);
    }
    setCheckList();
  }

  /**
   * mCleanApks is a copy of the selection handed to CleanTask. The lists are updated on the main
   * thread together with the UI.
   */
  public void onCleanFinished(long mStartTime) {
    // Pads the run to at least 2000 ms by sleeping on the calling thread. Example: a clean that
    // took 300 ms sleeps another 1700 ms.
    long t = System.currentTimeMillis() - mStartTime;
    if (t < 2000) {
      try {
        Thread.sleep(2000 - t);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    mHandler.post(() -> {
      /*handle files clean*/
      for (ApkInfo apkInfo : mCleanApks) {
        try {
          mUninstallApks.remove(apkInfo);
          mInstallApks.remove(apkInfo);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
      // The selection is emptied before updateUi, whose setCheckList call then rebuilds it from
      // the remaining entries.
      mApksCheckFile.clear();
      updateUi();
    });
  }
}
