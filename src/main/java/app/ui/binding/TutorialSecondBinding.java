/*
 * Binds the second tutorial layout: a ConstraintLayout root holding a LinearLayout content area, a
 * logo ImageView, a native ad LinearLayout and six TextView fields. inflate produces the root from
 * its layout resource, and bind resolves the nine children in field order before building the
 * binding. Any failed lookup ends bind with an exception instead of a binding.
 */
package app.ui.binding;

import app.rating.AdLayoutIds;
import app.rating.AdViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TutorialSecondBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final LinearLayout contentLayout;

    public final TextView subtitle;

    public final ImageView logo;

    public final LinearLayout nativeAdLayout;

    public final TextView nextButton;

    public final TextView ownerText;

    public final TextView questionText;

    public final TextView quoteText;

    public final TextView titleText;

    /**
     * Six of the ten parameters are TextView, so swapping two text arguments compiles without
     * complaint. bind passes them in the order declared here.
     */
    public TutorialSecondBinding(ConstraintLayout root, LinearLayout contentLayout,
            TextView subtitle, ImageView logo, LinearLayout nativeAdLayout, TextView nextButton,
            TextView ownerText, TextView questionText, TextView quoteText, TextView titleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.subtitle = subtitle;
        this.logo = logo;
        this.nativeAdLayout = nativeAdLayout;
        this.nextButton = nextButton;
        this.ownerText = ownerText;
        this.questionText = questionText;
        this.quoteText = quoteText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TutorialSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than parent.
        // Attaching is a separate addView that runs before bind, so it stays in place even if bind
        // throws.
        View root = inflater.inflate(AdLayoutIds.naz_fragment_tutorial_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialSecondBinding bind(View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = AdViewIds.e;
            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = AdViewIds.et;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // subtitle is typed TextView and logo ImageView. If the layout holds another view
            // class under either ID, the cast throws ClassCastException instead of reaching the
            // missing-view report.
            id = AdViewIds.le;
            ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = AdViewIds.native_ad;
            LinearLayout nativeAdLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = AdViewIds.next;
            TextView nextButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = AdViewIds.owner;
            TextView ownerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ownerText == null) {
                break missingId;
            }

            id = AdViewIds.question;
            TextView questionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = AdViewIds.quote;
            TextView quoteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }

            // titleText uses the same ID constant that RateDialogBinding uses for its title. Each
            // bind searches only its own root, so the two layouts do not clash.
            id = AdViewIds.title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups returned non-null views, so the
            // constructor never receives null on this path.
            return new TutorialSecondBinding((ConstraintLayout) rootView, contentLayout, subtitle,
                    logo, nativeAdLayout, nextButton, ownerText, questionText, quoteText,
                    titleText);
        }
        // If quoteText were the only missing view, id would hold the quote ID here. The message
        // would then end with that resource's full package, type and entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
