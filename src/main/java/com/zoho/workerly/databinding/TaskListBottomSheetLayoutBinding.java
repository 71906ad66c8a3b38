/*
 * Holds the task list bottom sheet's outer layout, an inner layout and a text view as public final
 * fields, assigned once by a concrete subclass through the protected constructor.
 */
package com.zoho.workerly.databinding;

public abstract class TaskListBottomSheetLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout fullLayout;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView taskListText;
    protected TaskListBottomSheetLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout fullLayout, android.widget.LinearLayout linearLayout
        , android.widget.TextView taskListText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullLayout = fullLayout;
        this.linearLayout = linearLayout;
        this.taskListText = taskListText;
    }
}
