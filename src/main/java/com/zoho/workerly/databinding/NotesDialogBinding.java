/*
 * Holds final typed references to the views of the notes dialog layout, filled once through the
 * protected constructor by a subclass that maps the inflated tree. The dialog pairs a material
 * TextInputEditText with its TextInputLayout, keeps a separate plain EditText for the task, shows
 * date and name labels, and groups save and close buttons in a linear layout. No variables or
 * inflate helpers are declared here.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NotesDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout baseConstLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView notesDate;

  @NonNull
  public final TextInputEditText notesEtxtView;

  @NonNull
  public final TextInputLayout notesTxtInputLayout;

  @NonNull
  public final TextView realtimeEditMsg;

  @NonNull
  public final Button saveBtn;

  /**
   * A plain EditText with no TextInputLayout wrapper, unlike notesEtxtView.
   */
  @NonNull
  public final EditText taskEditText;

  @NonNull
  public final TextView taskName;

  /**
   * The two Button parameters share a type, and so do several TextView parameters, so passing them
   * out of order would compile but store the views in the wrong fields.
   */
  protected NotesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout baseConstLayout, LinearLayout buttonsLayout,
      Button closeBtn, TextView notesDate, TextInputEditText notesEtxtView,
      TextInputLayout notesTxtInputLayout, TextView realtimeEditMsg, Button saveBtn,
      EditText taskEditText, TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.baseConstLayout = baseConstLayout;
    this.buttonsLayout = buttonsLayout;
    this.closeBtn = closeBtn;
    this.notesDate = notesDate;
    this.notesEtxtView = notesEtxtView;
    this.notesTxtInputLayout = notesTxtInputLayout;
    this.realtimeEditMsg = realtimeEditMsg;
    this.saveBtn = saveBtn;
    this.taskEditText = taskEditText;
    this.taskName = taskName;
  }
}
