/*
 * Holds the views of the monthly submission info card, which adds the card view itself to the
 * seven text views the plain card has. A concrete subclass locates every view and passes it
 * through the protected constructor, and the fields do not change after that.
 */
package com.zoho.workerly.databinding;

public abstract class SubmitInfoCardMonthlyBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.cardview.widget.CardView baseCardView;
    public final android.widget.TextView submissionDate;
    public final android.widget.TextView submissionOn;
    public final android.widget.TextView submitBtnTxt;
    public final android.widget.TextView totWorkedLable;
    public final android.widget.TextView tvTotWorkedHrsLable;
    public final android.widget.TextView tvWorkedHrs;
    public final android.widget.TextView workedHrs;
    /**
     * Views arrive in alphabetical order of field name and must be passed in exactly this order.
     * Seven share the TextView type, so a swap among them would compile and wire the wrong view.
     */
    protected SubmitInfoCardMonthlyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView baseCardView, android.widget.TextView submissionDate
        , android.widget.TextView submissionOn, android.widget.TextView submitBtnTxt
        , android.widget.TextView totWorkedLable, android.widget.TextView tvTotWorkedHrsLable
        , android.widget.TextView tvWorkedHrs, android.widget.TextView workedHrs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseCardView = baseCardView;
        this.submissionDate = submissionDate;
        this.submissionOn = submissionOn;
        this.submitBtnTxt = submitBtnTxt;
        this.totWorkedLable = totWorkedLable;
        this.tvTotWorkedHrsLable = tvTotWorkedHrsLable;
        this.tvWorkedHrs = tvWorkedHrs;
        this.workedHrs = workedHrs;
    }
    
}
