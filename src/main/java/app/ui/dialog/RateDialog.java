/*
 * Shows a five-star rating dialog. Each star slot click sets the rating and redraws the stars with
 * SVGA animations, and the rate button acts on the chosen value. A rating of zero keeps the dialog
 * open with a prompt. One to four dismisses it after a toast. Five opens a store page before
 * dismissing. Cancel dismisses with no other action.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import antivirus.allatix.ram.cleaner.R;

import app.account.sync.Analytics;
import app.cleaner.task.BaseDialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class RateDialog extends BaseDialog implements View.OnClickListener {

    public final Context context;
    /**
     * Zero means no star has been chosen yet; slot clicks set a value from 1 to 5.
     */
    public int rating = 0;
    public SVGAImageView star1;
    public SVGAImageView star2;
    public SVGAImageView star3;
    public SVGAImageView star4;
    public SVGAImageView star5;
    public SVGAImageView[] stars;

    public RateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dlg_rate);
        // Touching outside does not end the dialog; the cancel and rate buttons dismiss it.
        setCanceledOnTouchOutside(false);
        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        star4 = findViewById(R.id.star_4);
        star5 = findViewById(R.id.star_5);

        FrameLayout pos1 = findViewById(R.id.pos1);
        FrameLayout pos2 = findViewById(R.id.pos2);
        FrameLayout pos3 = findViewById(R.id.pos3);
        FrameLayout pos4 = findViewById(R.id.pos4);
        FrameLayout pos5 = findViewById(R.id.pos5);

        pos1.setOnClickListener(this);
        pos2.setOnClickListener(this);
        pos3.setOnClickListener(this);
        pos4.setOnClickListener(this);
        pos5.setOnClickListener(this);

        // Array order matches slot order, which setRating relies on when it fills the first stars
        // up to the rating.
        stars = new SVGAImageView[]{star1, star2, star3, star4, star5};

        // Before any choice, only the fifth star plays the full animation.
        Analytics.loadSvga(context, star5, "rate_full.svga", -1);

        TextView cancel = findViewById(R.id.rate_cancel);
        TextView rate = findViewById(R.id.rate_rate);

        cancel.setOnClickListener(this);
        rate.setOnClickListener(this);

    }

    public final void setRating(int rating) {
        this.rating = rating;

        // For example, setRating(3) loads the not-full animation into stars one to three, then
        // stops stars four and five and resets them to the static empty image; setRating(5) plays
        // the full animation on all five.
        if(this.rating == 5){
            for (SVGAImageView s : stars) {
                Analytics.loadSvga(context,s, "rate_full.svga", -1);
            }
        }else{
            int count = 0;
            for (SVGAImageView star : stars) {
                if(count < this.rating){
                    Analytics.loadSvga(context,star, "rate_not_full.svga", -1);
                }else{
                    star.stopAnimation(true);
                    // empty star image
                    star.setImageResource(R.mipmap.rate_star);
                }
                count++;
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pos1) setRating(1);
        else if (v.getId() == R.id.pos2) setRating(2);
        else if (v.getId() == R.id.pos3) setRating(3);
        else if (v.getId() == R.id.pos4) setRating(4);
        else if (v.getId() == R.id.pos5) setRating(5);
        else if(v.getId() == R.id.rate_cancel) dismiss();
        else if(v.getId() == R.id.rate_rate){
            // With no choice made, the rate button shows a prompt and leaves the dialog open;
            // ratings of one to four show a toast and dismiss without opening the store.
            if(this.rating == 0){
                Toast.makeText(context, R.string.rate_please_choose, Toast.LENGTH_SHORT).show();
            }else if (this.rating <= 4){
                Toast.makeText(context, R.string.rate_please_rate_5, Toast.LENGTH_SHORT).show();
                dismiss();

            }else {

                try {
                    android.net.Uri uri = android.net.Uri.parse("market://details?id=antivirus.cleaner.speedup.junk");
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context; if
                    // the store app is missing, startActivity throws and the catch falls back to
                    // the web page.
                    intent.setPackage("com.android.vending");
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(context, intent);
                } catch (Exception marketException) {
                    // The fallback opens the web store page for the running app's package name;
                    // any failure there is printed and ignored.
                    android.net.Uri uri = android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", uri);
                    try {
                        startActivitySafely(context, intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    marketException.printStackTrace();
                }


                // Dismisses after both the market path and the fallback path, even if neither
                // launch succeeded.
                dismiss();

            }
        }
    }


    /**
     * Same as ItemClickListener's helper: a null intent returns after logging, otherwise it is
     * traced and started, and exceptions pass to the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        // Adding a tracing code
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");

        context.startActivity(intent);
    }


}
