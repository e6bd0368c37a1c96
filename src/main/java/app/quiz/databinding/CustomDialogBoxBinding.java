/*
 * Abstract data-binding base for the custom dialog layout, holding eight views. Instances come
 * from ViewDataBinding.inflateInternal with the custom_dialog_box layout resource.
 * CustomDialogBoxBindingImpl supplies the fields from mapped views and keeps the root separately.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.quiz.res.LayoutResources;

public abstract class CustomDialogBoxBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton homeButton;

    public final ImageView imageView3;

    public final LinearLayout linearLayout;

    public final AppCompatButton nextQuestionButton;

    public final TextView pointEarn;

    public final TextView text1;

    public final TextView totalPoint;

    public final AppCompatButton tryButton;

    /**
     * Fields are stored in the order given, and the subclass picks each from its slot, for example
     * homeButton from slot 6.
     */
    public CustomDialogBoxBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton homeButton, ImageView imageView3, LinearLayout linearLayout, AppCompatButton nextQuestionButton, TextView pointEarn, TextView text1, TextView totalPoint, AppCompatButton tryButton) {
        super(bindingComponent, view, localFieldCount);
        this.homeButton = homeButton;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.nextQuestionButton = nextQuestionButton;
        this.pointEarn = pointEarn;
        this.text1 = text1;
        this.totalPoint = totalPoint;
        this.tryButton = tryButton;
    }

    /**
     * The returned default component is discarded, and null is passed on as the component.
     */
    public static CustomDialogBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The four-argument overload skips this getDefaultComponent() call.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The cast expects the object produced for custom_dialog_box to be a CustomDialogBoxBinding;
     * bindingComponent may be null.
     */
    public static CustomDialogBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CustomDialogBoxBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.custom_dialog_box, viewGroup, attachToParent, bindingComponent);
    }
}
