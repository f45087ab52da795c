/*
 * Stores the exit screen's views in final fields filled by one constructor. A subclass must pass
 * the views in the parameter order. The constructor hands the component, root and local field
 * count to ViewDataBinding before storing each view in its field. Nothing is bound or observed at
 * this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNBold;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNMedium;
import com.melbeto.piano.learnpiano.ui.font.ButtonBeVNRegular;
import com.melbeto.piano.learnpiano.ui.font.EditTextBeVNRegular;
import com.melbeto.piano.learnpiano.ui.font.TextViewBeVNRegular;

/**
 * Holds the exit screen's views: exit, stay-here and submit buttons, a review text field and five
 * feedback text views. A subclass looks the views up and passes them in.
 */
public abstract class FragmentExitBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ButtonBeVNRegular btnFragmentExitExit;
    @NonNull
    public final ButtonBeVNMedium btnFragmentExitStayHere;
    @NonNull
    public final ButtonBeVNBold btnFragmentExitSubmit;
    @NonNull
    public final EditTextBeVNRegular edtFragmentExitReviewText;
    /**
     * Feedback views 1 to 5 share one type, so only their parameter order ties each argument to
     * its field.
     */
    @NonNull
    public final TextViewBeVNRegular txvFragmentExitFeedbackTop1;
    @NonNull
    public final TextViewBeVNRegular txvFragmentExitFeedbackTop2;
    @NonNull
    public final TextViewBeVNRegular txvFragmentExitFeedbackTop3;
    @NonNull
    public final TextViewBeVNRegular txvFragmentExitFeedbackTop4;
    @NonNull
    public final TextViewBeVNRegular txvFragmentExitFeedbackTop5;

    /**
     * Parameter order is the contract with FragmentExitBindingImpl, which passes the exit,
     * stay-here and submit buttons from slots 8, 9 and 7.
     */
    public FragmentExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonBeVNRegular btnFragmentExitExit
        , ButtonBeVNMedium btnFragmentExitStayHere
        , ButtonBeVNBold btnFragmentExitSubmit
        , EditTextBeVNRegular edtFragmentExitReviewText
        , TextViewBeVNRegular txvFragmentExitFeedbackTop1
        , TextViewBeVNRegular txvFragmentExitFeedbackTop2
        , TextViewBeVNRegular txvFragmentExitFeedbackTop3
        , TextViewBeVNRegular txvFragmentExitFeedbackTop4
        , TextViewBeVNRegular txvFragmentExitFeedbackTop5
    ) {
        // Must come first; the subclass passes 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFragmentExitExit = btnFragmentExitExit;
        this.btnFragmentExitStayHere = btnFragmentExitStayHere;
        this.btnFragmentExitSubmit = btnFragmentExitSubmit;
        this.edtFragmentExitReviewText = edtFragmentExitReviewText;
        this.txvFragmentExitFeedbackTop1 = txvFragmentExitFeedbackTop1;
        this.txvFragmentExitFeedbackTop2 = txvFragmentExitFeedbackTop2;
        this.txvFragmentExitFeedbackTop3 = txvFragmentExitFeedbackTop3;
        this.txvFragmentExitFeedbackTop4 = txvFragmentExitFeedbackTop4;
        this.txvFragmentExitFeedbackTop5 = txvFragmentExitFeedbackTop5;
    }

}
