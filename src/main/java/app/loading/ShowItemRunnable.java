/*
 * Shows one scan result on the install-clean screen and lowers the displayed score for it. Each
 * run picks a random deduction of 5 or 10, stores it in the stepWeights slot for the item's type,
 * raises both step counters, and animates the score down. It then finds the card views for the
 * item's type (1 to 6), wires the card's action button to that type's own click handler, fills in
 * title, content and button label, and slides the card into view.
 */
package app.loading;

import antivirus.cleaner.speedup.junk.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.battery2.CubicBezierInterpolator;

import java.util.Random;

public final class ShowItemRunnable implements Runnable {
    public final InstallCleanActivity activity;

    public final AppPermissionScanner.ScanResultItem item;

    /**
     * Position of this item, shown in the progress text against the pendingItems count.
     */
    public final int index;
    public ShowItemRunnable(InstallCleanActivity activity, AppPermissionScanner.ScanResultItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void run() {
        int type = item.type;
        // Maps types 1 to 6 onto stepWeights indices 0 to 5.
        int slot = type - 1;
        // Each found item lowers the score by either 5 or 10 points.
        int deduction;
        // nextInt(2) returns 0 or 1 with equal odds, so each deduction is equally likely.
        if (new Random().nextInt(2) == 0) {
            deduction = 5;
        } else {
            deduction = 10;
        }
        // For example, targetProgress 100 with deduction 10 animates the score toward 90.
        int newScore = activity.targetProgress - deduction;
        // Stores the deduction in this type's slot; the click handlers later pass a slot number to
        // animateStep, such as 0 for type 1 and 3 for type 4.
        activity.stepWeights[slot] = deduction;
        // Both counters rise together, one per shown item.
        activity.totalSteps++;
        activity.remainingSteps++;
        activity.animateProgressTo(newScore);
        // Progress reads as item index out of the item count, e.g. 2 of 6.
        String progress = String.format(activity.getResources().getString(R.string.scan_progress_format), Integer.valueOf(index), activity.pendingItems.size());
        activity.infoText.setText(progress);
        // Starts as null so that an unknown type can be detected after the switch.
        FrameLayout layout = null;
        TextView titleView;
        TextView contentView;
        TextView actionView;
        switch (type) {
            case 1:
                layout = (FrameLayout) activity.findViewById(R.id.layout_2);
                titleView = (TextView) activity.findViewById(R.id.title_view);
                contentView = (TextView) activity.findViewById(R.id.content_view);
                actionView = (TextView) activity.findViewById(R.id.action_view);
                // Only the type-1 button receives the item itself, because its delete action needs
                // the file path.
                actionView.setOnClickListener(new DeleteItemClickListener(activity, item));
                break;
            case 2:
                layout = (FrameLayout) activity.findViewById(R.id.layout_3);
                titleView = (TextView) activity.findViewById(R.id.title_view_2);
                contentView = (TextView) activity.findViewById(R.id.content_view_2);
                actionView = (TextView) activity.findViewById(R.id.action_view_2);
                // Each run creates a new listener for the card's button, replacing any earlier
                // one.
                actionView.setOnClickListener(new OpenDialogClick(activity));
                break;
            case 3:
                layout = (FrameLayout) activity.findViewById(R.id.layout_4);
                titleView = (TextView) activity.findViewById(R.id.title_view_3);
                contentView = (TextView) activity.findViewById(R.id.content_view_3);
                actionView = (TextView) activity.findViewById(R.id.action_view_3);
                actionView.setOnClickListener(new LaunchOptionClick(activity));
                break;
            case 4:
                layout = (FrameLayout) activity.findViewById(R.id.layout_5);
                titleView = (TextView) activity.findViewById(R.id.title_view_4);
                contentView = (TextView) activity.findViewById(R.id.content_view_4);
                actionView = (TextView) activity.findViewById(R.id.action_view_4);
                actionView.setOnClickListener(new StartScanClickListener(activity));
                break;
            case 5:
                layout = (FrameLayout) activity.findViewById(R.id.layout_6);
                titleView = (TextView) activity.findViewById(R.id.title_view_5);
                contentView = (TextView) activity.findViewById(R.id.content_view_5);
                actionView = (TextView) activity.findViewById(R.id.action_view_5);
                actionView.setOnClickListener(new LaunchPermissionClickListener(activity));
                break;
            case 6:
                layout = (FrameLayout) activity.findViewById(R.id.layout_7);
                titleView = (TextView) activity.findViewById(R.id.title_view_6);
                contentView = (TextView) activity.findViewById(R.id.content_view_6);
                actionView = (TextView) activity.findViewById(R.id.action_view_6);
                actionView.setOnClickListener(new GameSpeedUpClickListener(activity));
                break;
            default:
                // An unknown type leaves every view null, so the check below shows no card.
                titleView = null;
                contentView = null;
                actionView = null;
                break;
        }
        // actionView is not checked, but every case that sets the other views also sets it.
        if (layout != null && titleView != null && contentView != null) {
            titleView.setText(item.title);
            contentView.setText(item.content);
            actionView.setText(item.label);
            // The card is made visible before the animation starts, so it is drawn while sliding.
            layout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.item_slide_up);
            // Setting the interpolator and the 600 ms duration in code overrides whatever the
            // animation resource defines.
            animation.setInterpolator(new CubicBezierInterpolator(0.4F, 0.0F, 0.4F, 1.0F));
            animation.setDuration(600L);
            layout.startAnimation(animation);
        }
    }
}
