/*
 * Builds the dashboard binding in two steps: inflate creates the stats_dashboard layout, attaches
 * it when asked, and hands the root to bind. bind looks up every child id and passes each result
 * straight into the long constructor, which copies them into final fields. Views are matched to
 * fields purely by position, so the order of ids in bind, of constructor parameters and of
 * assignments must stay in step. getRoot returns the ScrollView root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import antivirus.junkfile.ram.cleaner.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds a scrolling dashboard: bar, line and pie charts plus cards, frames, icons, panels, boxes,
 * labels and values. Each field is tied to a view by its constructor position; bind looks the
 * views up in that order.
 */
public final class StatsDashboardBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and bind casts the inflated root to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * In parameter order, titleText comes before barChart and subtitleText right after it, matching
   * stats_title_text, stats_bar_chart and stats_subtitle_text in bind.
   */
  @NonNull
  public final TextView titleText;

  /**
   * barChart, lineChart and pieChart are the three chart views from the charting library; each
   * sits at its own position in the parameter list rather than grouped together.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView subtitleText;

  /**
   * cardA to cardD are four ConstraintLayout cards bound from stats_card_a to stats_card_d; cardE
   * is taken much later, after panelJ.
   */
  @NonNull
  public final ConstraintLayout cardA;

  @NonNull
  public final ConstraintLayout cardB;

  @NonNull
  public final ConstraintLayout cardC;

  @NonNull
  public final ConstraintLayout cardD;

  /**
   * frameA to frameE are five FrameLayouts from stats_frame_a to stats_frame_e, passed one after
   * another right after the cards.
   */
  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final FrameLayout frameE;

  /**
   * iconA to iconE come from stats_icon_a to stats_icon_e; bind performs three more icon lookups
   * after them, before panelA.
   */
  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  /**
   * panelA to panelD come before lineChart and panelE to panelJ after it, matching stats_panel_a
   * to stats_panel_j around stats_line_chart in bind.
   */
  @NonNull
  public final LinearLayout panelA;

  @NonNull
  public final LinearLayout panelB;

  @NonNull
  public final LinearLayout panelC;

  @NonNull
  public final LinearLayout panelD;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout panelE;

  @NonNull
  public final LinearLayout panelF;

  @NonNull
  public final LinearLayout panelG;

  @NonNull
  public final LinearLayout panelH;

  @NonNull
  public final LinearLayout panelI;

  @NonNull
  public final LinearLayout panelJ;

  /**
   * cardE is looked up from stats_card_e after the last panel and before the status badge and the
   * five progress lookups.
   */
  @NonNull
  public final ConstraintLayout cardE;

  /**
   * pieChart is passed right after the five progress bars and before boxA.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * boxA to boxE are RelativeLayouts from stats_box_a to stats_box_e, the last containers before
   * the run of text views.
   */
  @NonNull
  public final RelativeLayout boxA;

  @NonNull
  public final RelativeLayout boxB;

  @NonNull
  public final RelativeLayout boxC;

  @NonNull
  public final RelativeLayout boxD;

  @NonNull
  public final RelativeLayout boxE;

  /**
   * labelA to labelO are fifteen TextViews bound from stats_label_a to stats_label_o in
   * alphabetical order.
   */
  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final TextView labelF;

  @NonNull
  public final TextView labelG;

  @NonNull
  public final TextView labelH;

  @NonNull
  public final TextView labelI;

  @NonNull
  public final TextView labelJ;

  @NonNull
  public final TextView labelK;

  @NonNull
  public final TextView labelL;

  @NonNull
  public final TextView labelM;

  @NonNull
  public final TextView labelN;

  @NonNull
  public final TextView labelO;

  /**
   * valueA to valueR are eighteen TextViews; in bind, valueA to valueM come first, then the two
   * spare text lookups, then valueN to valueR, so inserting or removing a lookup there shifts
   * every later value by one position.
   */
  @NonNull
  public final TextView valueA;

  @NonNull
  public final TextView valueB;

  @NonNull
  public final TextView valueC;

  @NonNull
  public final TextView valueD;

  @NonNull
  public final TextView valueE;

  @NonNull
  public final TextView valueF;

  @NonNull
  public final TextView valueG;

  @NonNull
  public final TextView valueH;

  @NonNull
  public final TextView valueI;

  @NonNull
  public final TextView valueJ;

  @NonNull
  public final TextView valueK;

  @NonNull
  public final TextView valueL;

  @NonNull
  public final TextView valueM;

  @NonNull
  public final TextView valueN;

  @NonNull
  public final TextView valueO;

  @NonNull
  public final TextView valueP;

  @NonNull
  public final TextView valueQ;

  @NonNull
  public final TextView valueR;

  /**
   * Parameters are matched by position and many share a type, so two same-typed lookups swapped in
   * bind still compile; for example, swapping stats_label_a and stats_label_b would make labelA
   * refer to the stats_label_b view.
   */
  public StatsDashboardBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull BarChart barChart, @NonNull TextView subtitleText, @NonNull ConstraintLayout cardA,
      @NonNull ConstraintLayout cardB, @NonNull ConstraintLayout cardC,
      @NonNull ConstraintLayout cardD, @NonNull FrameLayout frameA, @NonNull FrameLayout frameB,
      @NonNull FrameLayout frameC, @NonNull FrameLayout frameD, @NonNull FrameLayout frameE,
      @NonNull ImageView iconA, @NonNull ImageView iconB, @NonNull ImageView iconC,
      @NonNull ImageView iconD, @NonNull ImageView iconE, @NonNull ImageView iconF,
      @NonNull ImageView iconG, @NonNull ImageView iconH, @NonNull LinearLayout panelA,
      @NonNull LinearLayout panelB, @NonNull LinearLayout panelC, @NonNull LinearLayout panelD,
      @NonNull LineChart lineChart, @NonNull LinearLayout panelE, @NonNull LinearLayout panelF,
      @NonNull LinearLayout panelG, @NonNull LinearLayout panelH, @NonNull LinearLayout panelI,
      @NonNull LinearLayout panelJ, @NonNull ConstraintLayout cardE,
      @NonNull LinearLayout statusBadge, @NonNull ProgressBar progressA,
      @NonNull ProgressBar progressB, @NonNull ProgressBar progressC,
      @NonNull ProgressBar progressD, @NonNull ProgressBar progressE, @NonNull PieChart pieChart,
      @NonNull RelativeLayout boxA, @NonNull RelativeLayout boxB, @NonNull RelativeLayout boxC,
      @NonNull RelativeLayout boxD, @NonNull RelativeLayout boxE, @NonNull TextView labelA,
      @NonNull TextView labelB, @NonNull TextView labelC, @NonNull TextView labelD,
      @NonNull TextView labelE, @NonNull TextView labelF, @NonNull TextView labelG,
      @NonNull TextView labelH, @NonNull TextView labelI, @NonNull TextView labelJ,
      @NonNull TextView labelK, @NonNull TextView labelL, @NonNull TextView labelM,
      @NonNull TextView labelN, @NonNull TextView labelO, @NonNull TextView valueA,
      @NonNull TextView valueB, @NonNull TextView valueC, @NonNull TextView valueD,
      @NonNull TextView valueE, @NonNull TextView valueF, @NonNull TextView valueG,
      @NonNull TextView valueH, @NonNull TextView valueI, @NonNull TextView valueJ,
      @NonNull TextView valueK, @NonNull TextView valueL, @NonNull TextView valueM,
      @NonNull TextView spareTextA, @NonNull TextView spareTextB,
      @NonNull TextView valueN, @NonNull TextView valueO, @NonNull TextView valueP,
      @NonNull TextView valueQ, @NonNull TextView valueR) {
    // Each assignment copies one parameter into the field of the same name; adding a field means
    // adding a parameter, an assignment and a lookup, each at the matching position.
    this.rootView = rootView;
    this.titleText = titleText;
    this.barChart = barChart;
    this.subtitleText = subtitleText;
    this.cardA = cardA;
    this.cardB = cardB;
    this.cardC = cardC;
    this.cardD = cardD;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.frameE = frameE;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.lineChart = lineChart;
    this.panelE = panelE;
    this.panelF = panelF;
    this.panelG = panelG;
    this.panelH = panelH;
    this.panelI = panelI;
    this.panelJ = panelJ;
    this.cardE = cardE;
    this.pieChart = pieChart;
    this.boxA = boxA;
    this.boxB = boxB;
    this.boxC = boxC;
    this.boxD = boxD;
    this.boxE = boxE;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelN = labelN;
    this.labelO = labelO;
    this.valueA = valueA;
    this.valueB = valueB;
    this.valueC = valueC;
    this.valueD = valueD;
    this.valueE = valueE;
    this.valueF = valueF;
    this.valueG = valueG;
    this.valueH = valueH;
    this.valueI = valueI;
    this.valueJ = valueJ;
    this.valueK = valueK;
    this.valueL = valueL;
    this.valueM = valueM;
    this.valueN = valueN;
    this.valueO = valueO;
    this.valueP = valueP;
    this.valueQ = valueQ;
    this.valueR = valueR;
  }

  /** Inflates stats_dashboard, attaching it to parent when attachToParent is set. */
  @NonNull
  public static StatsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent size the root without adding it; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stats_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, for example a ClassCastException, the root
    // is already in parent.
    return bind(root);
  }

  /** Binds an inflated stats_dashboard layout, in the constructor's order. */
  @NonNull
  public static StatsDashboardBinding bind(@NonNull View root) {
    // Each findViewById result is inferred to the type of its constructor parameter, so a view
    // with the right id but another class fails here with ClassCastException; the root itself must
    // be a ScrollView.
    return new StatsDashboardBinding((ScrollView) root,
        root.findViewById(R.id.stats_title_text), root.findViewById(R.id.stats_bar_chart),
        root.findViewById(R.id.stats_subtitle_text), root.findViewById(R.id.stats_card_a),
        root.findViewById(R.id.stats_card_b), root.findViewById(R.id.stats_card_c),
        root.findViewById(R.id.stats_card_d), root.findViewById(R.id.stats_frame_a),
        root.findViewById(R.id.stats_frame_b), root.findViewById(R.id.stats_frame_c),
        root.findViewById(R.id.stats_frame_d), root.findViewById(R.id.stats_frame_e),
        root.findViewById(R.id.stats_icon_a), root.findViewById(R.id.stats_icon_b),
        root.findViewById(R.id.stats_icon_c), root.findViewById(R.id.stats_icon_d),
        root.findViewById(R.id.stats_icon_e), root.findViewById(R.id.stats_icon_f),
        root.findViewById(R.id.stats_icon_g), root.findViewById(R.id.stats_icon_h),
        root.findViewById(R.id.stats_panel_a), root.findViewById(R.id.stats_panel_b),
        root.findViewById(R.id.stats_panel_c), root.findViewById(R.id.stats_panel_d),
        root.findViewById(R.id.stats_line_chart), root.findViewById(R.id.stats_panel_e),
        root.findViewById(R.id.stats_panel_f), root.findViewById(R.id.stats_panel_g),
        root.findViewById(R.id.stats_panel_h), root.findViewById(R.id.stats_panel_i),
        root.findViewById(R.id.stats_panel_j), root.findViewById(R.id.stats_card_e),
        root.findViewById(R.id.stats_status_badge), root.findViewById(R.id.stats_progress_a),
        root.findViewById(R.id.stats_progress_b), root.findViewById(R.id.stats_progress_c),
        root.findViewById(R.id.stats_progress_d), root.findViewById(R.id.stats_progress_e),
        root.findViewById(R.id.stats_pie_chart), root.findViewById(R.id.stats_box_a),
        root.findViewById(R.id.stats_box_b), root.findViewById(R.id.stats_box_c),
        root.findViewById(R.id.stats_box_d), root.findViewById(R.id.stats_box_e),
        root.findViewById(R.id.stats_label_a), root.findViewById(R.id.stats_label_b),
        root.findViewById(R.id.stats_label_c), root.findViewById(R.id.stats_label_d),
        root.findViewById(R.id.stats_label_e), root.findViewById(R.id.stats_label_f),
        root.findViewById(R.id.stats_label_g), root.findViewById(R.id.stats_label_h),
        root.findViewById(R.id.stats_label_i), root.findViewById(R.id.stats_label_j),
        root.findViewById(R.id.stats_label_k), root.findViewById(R.id.stats_label_l),
        root.findViewById(R.id.stats_label_m), root.findViewById(R.id.stats_label_n),
        root.findViewById(R.id.stats_label_o), root.findViewById(R.id.stats_value_a),
        root.findViewById(R.id.stats_value_b), root.findViewById(R.id.stats_value_c),
        root.findViewById(R.id.stats_value_d), root.findViewById(R.id.stats_value_e),
        root.findViewById(R.id.stats_value_f), root.findViewById(R.id.stats_value_g),
        root.findViewById(R.id.stats_value_h), root.findViewById(R.id.stats_value_i),
        root.findViewById(R.id.stats_value_j), root.findViewById(R.id.stats_value_k),
        root.findViewById(R.id.stats_value_l), root.findViewById(R.id.stats_value_m),
        root.findViewById(R.id.stats_spare_text_a), root.findViewById(R.id.stats_spare_text_b),
        root.findViewById(R.id.stats_value_n), root.findViewById(R.id.stats_value_o),
        root.findViewById(R.id.stats_value_p), root.findViewById(R.id.stats_value_q),
        root.findViewById(R.id.stats_value_r));
  }

  /**
   * Returns the ScrollView root, the same view that inflate added to parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
