/*
 * Holds the four text views of a submitted-entry item as public final fields, set once by a
 * subclass through the protected constructor.
 */
package com.zoho.workerly.databinding;

public abstract class SubmittedItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView submittedDateTxtView;
    public final android.widget.TextView submittedHrsTxtView;
    public final android.widget.TextView submittedLabel;
    public final android.widget.TextView submittedOnTimeTxtView;
    /**
     * All four views share the TextView type, so arguments passed in the wrong order compile but
     * wire the wrong fields.
     */
    protected SubmittedItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView submittedDateTxtView, android.widget.TextView submittedHrsTxtView
        , android.widget.TextView submittedLabel, android.widget.TextView submittedOnTimeTxtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submittedDateTxtView = submittedDateTxtView;
        this.submittedHrsTxtView = submittedHrsTxtView;
        this.submittedLabel = submittedLabel;
        this.submittedOnTimeTxtView = submittedOnTimeTxtView;
    }
}
