/*
 * Holds the seven text views of a submission info card as public final fields, so callers reach
 * them directly without lookups. A concrete subclass finds the views and passes them in through
 * the protected constructor.
 */
package com.zoho.workerly.databinding;

public abstract class SubmitInfoCardBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView submissionDate;
    public final android.widget.TextView submissionOn;
    public final android.widget.TextView submitBtnTxt;
    public final android.widget.TextView totWorkedLable;
    public final android.widget.TextView tvTotWorkedHrsLable;
    public final android.widget.TextView tvWorkedHrs;
    public final android.widget.TextView workedHrs;
    /**
     * The first three parameters go to ViewDataBinding before any field is set, and each view
     * argument is then stored unchanged.
     */
    protected SubmitInfoCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView submissionDate, android.widget.TextView submissionOn
        , android.widget.TextView submitBtnTxt, android.widget.TextView totWorkedLable
        , android.widget.TextView tvTotWorkedHrsLable, android.widget.TextView tvWorkedHrs
        , android.widget.TextView workedHrs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissionDate = submissionDate;
        this.submissionOn = submissionOn;
        this.submitBtnTxt = submitBtnTxt;
        this.totWorkedLable = totWorkedLable;
        this.tvTotWorkedHrsLable = tvTotWorkedHrsLable;
        this.tvWorkedHrs = tvWorkedHrs;
        this.workedHrs = workedHrs;
    }
}
