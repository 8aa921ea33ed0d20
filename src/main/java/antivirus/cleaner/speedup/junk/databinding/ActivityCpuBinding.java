/*
 * Collects the CPU screen's views into one object of final fields, built either by inflating the
 * layout or by binding an existing root. bind walks twenty-five child ids in a fixed order and
 * keeps each view it finds in a local. A null result breaks out to build an error naming that id,
 * so the constructor runs only once every view exists. Each field then points to the view found at
 * bind time. Three of the fields are typed with the SVGA player library's image view.
 */
package antivirus.cleaner.speedup.junk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import antivirus.cleaner.speedup.junk.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityCpuBinding implements ViewBinding {
  /**
   * The root passed to bind, after the cast; getRoot returns it, and it is not among the
   * twenty-five children that are looked up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSg;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCpuError;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivProCenter;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final LinearLayout llCpuTop;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar pbScan;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvScanned;

  /**
   * sgClean, sgOk and sgScan are typed as the SVGA player library's image view, so the layout must
   * declare that class for these ids, or the implicit cast on assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView sgClean;

  @NonNull
  public final SVGAImageView sgOk;

  @NonNull
  public final SVGAImageView sgScan;

  @NonNull
  public final TextView tvAppNum;

  @NonNull
  public final TextView tvBatteryPro;

  @NonNull
  public final TextView tvCleanPro;

  @NonNull
  public final TextView tvCleanStart;

  @NonNull
  public final TextView tvCleanTips;

  @NonNull
  public final TextView tvCpuApps;

  @NonNull
  public final TextView tvCpuTips;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type (nine TextViews, six ImageViews), so swapping two same-typed arguments
   * would still compile but wire the wrong views.
   */
  private ActivityCpuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSg,
      @NonNull ImageView ivAllCheck, @NonNull ImageView ivBack, @NonNull ImageView ivCpuError,
      @NonNull ImageView ivPro, @NonNull ImageView ivProCenter, @NonNull ImageView ivRun,
      @NonNull LinearLayout llCpuTop, @NonNull ProgressBar pb, @NonNull ProgressBar pbScan,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvScanned, @NonNull SVGAImageView sgClean,
      @NonNull SVGAImageView sgOk, @NonNull SVGAImageView sgScan, @NonNull TextView tvAppNum,
      @NonNull TextView tvBatteryPro, @NonNull TextView tvCleanPro, @NonNull TextView tvCleanStart,
      @NonNull TextView tvCleanTips, @NonNull TextView tvCpuApps, @NonNull TextView tvCpuTips,
      @NonNull TextView tvScanName, @NonNull TextView tvScanTips, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.flSg = flSg;
    this.ivAllCheck = ivAllCheck;
    this.ivBack = ivBack;
    this.ivCpuError = ivCpuError;
    this.ivPro = ivPro;
    this.ivProCenter = ivProCenter;
    this.ivRun = ivRun;
    this.llCpuTop = llCpuTop;
    this.pb = pb;
    this.pbScan = pbScan;
    this.rlTop = rlTop;
    this.rvScanned = rvScanned;
    this.sgClean = sgClean;
    this.sgOk = sgOk;
    this.sgScan = sgScan;
    this.tvAppNum = tvAppNum;
    this.tvBatteryPro = tvBatteryPro;
    this.tvCleanPro = tvCleanPro;
    this.tvCleanStart = tvCleanStart;
    this.tvCleanTips = tvCleanTips;
    this.tvCpuApps = tvCpuApps;
    this.tvCpuTips = tvCpuTips;
    this.tvScanName = tvScanName;
    this.tvScanTips = tvScanTips;
    this.vf = vf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds without a parent container, so the root keeps no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout parameters until the manual
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id still in id.
    int id;
    // Lookups run in this order, so only the first missing view is reported; for example, if both
    // iv_run and vf are absent, the exception names iv_run and vf is never searched.
    missingId: {
      id = R.id.fl_sg;
      FrameLayout flSg = rootView.findViewById(id);
      if (flSg == null) {
        break missingId;
      }

      id = R.id.iv_all_check;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cpu_error;
      ImageView ivCpuError = rootView.findViewById(id);
      if (ivCpuError == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_pro_center;
      ImageView ivProCenter = rootView.findViewById(id);
      if (ivProCenter == null) {
        break missingId;
      }

      id = R.id.iv_run;
      ImageView ivRun = rootView.findViewById(id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.ll_cpu_top;
      LinearLayout llCpuTop = rootView.findViewById(id);
      if (llCpuTop == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants and returns the first match, so
      // only one view per id is bound even if the layout repeats an id.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_scan;
      ProgressBar pbScan = rootView.findViewById(id);
      if (pbScan == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_scanned;
      RecyclerView rvScanned = rootView.findViewById(id);
      if (rvScanned == null) {
        break missingId;
      }

      id = R.id.sg_clean;
      SVGAImageView sgClean = rootView.findViewById(id);
      if (sgClean == null) {
        break missingId;
      }

      id = R.id.sg_ok;
      SVGAImageView sgOk = rootView.findViewById(id);
      if (sgOk == null) {
        break missingId;
      }

      id = R.id.sg_scan;
      SVGAImageView sgScan = rootView.findViewById(id);
      if (sgScan == null) {
        break missingId;
      }

      id = R.id.tv_app_num;
      TextView tvAppNum = rootView.findViewById(id);
      if (tvAppNum == null) {
        break missingId;
      }

      id = R.id.tv_battery_pro;
      TextView tvBatteryPro = rootView.findViewById(id);
      if (tvBatteryPro == null) {
        break missingId;
      }

      id = R.id.tv_clean_pro;
      TextView tvCleanPro = rootView.findViewById(id);
      if (tvCleanPro == null) {
        break missingId;
      }

      id = R.id.tv_clean_start;
      TextView tvCleanStart = rootView.findViewById(id);
      if (tvCleanStart == null) {
        break missingId;
      }

      id = R.id.tv_clean_tips;
      TextView tvCleanTips = rootView.findViewById(id);
      if (tvCleanTips == null) {
        break missingId;
      }

      id = R.id.tv_cpu_apps;
      TextView tvCpuApps = rootView.findViewById(id);
      if (tvCpuApps == null) {
        break missingId;
      }

      id = R.id.tv_cpu_tips;
      TextView tvCpuTips = rootView.findViewById(id);
      if (tvCpuTips == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = rootView.findViewById(id);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = rootView.findViewById(id);
      if (tvScanTips == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException after all twenty-five lookups have succeeded.
      return new ActivityCpuBinding((FrameLayout) rootView, flSg, ivAllCheck, ivBack, ivCpuError,
          ivPro, ivProCenter, ivRun, llCpuTop, pb, pbScan, rlTop, rvScanned, sgClean, sgOk, sgScan,
          tvAppNum, tvBatteryPro, tvCleanPro, tvCleanStart, tvCleanTips, tvCpuApps, tvCpuTips,
          tvScanName, tvScanTips, vf);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
