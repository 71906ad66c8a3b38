/*
 * Declares the typed view handles and bindable variables for the edit-profile layout. These are an
 * app bar and toolbar, text inputs paired with their wrapping layouts for name, experience, skills
 * and address, a profile-picture area, a list and an included progress layout. A subclass passes
 * every view to the constructor, which only stores them in public final fields. The two @Bindable
 * fields hold the profile view model and the flag that chooses between edit and display views.
 * setToShowEditViewBool is abstract so that the subclass can both store the value and schedule a
 * rebind.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.workerly.ui.profile.ProfileViewModel;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout baseAppBar;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final ConstraintLayout editProfileBaseLayout;

  @NonNull
  public final TextInputEditText experience;

  @NonNull
  public final TextInputLayout experienceLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * This is an included layout's binding rather than a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final FullPageProgressBarBinding homePageFullProgress;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final RecyclerView prRecyclerView;

  @NonNull
  public final TextInputEditText skillSet;

  @NonNull
  public final TextInputLayout skillSetLayout;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextView tdesignationTv;

  @NonNull
  public final ImageView tempProfilePic;

  @NonNull
  public final RelativeLayout tempProfilePicBaseLayout;

  @NonNull
  public final TextView tnameTv;

  @NonNull
  public final ImageView tpic;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Only the subclass writes this, through setProfileViewModel; this class declares no getter for
   * it.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * May be null; the subclass unboxes null as false, which gives the display state.
   */
  @Bindable
  protected Boolean mToShowEditViewBool;

  /**
   * _localFieldCount is the number of objects the subclass observes; callers must pass the views
   * in exactly this parameter order, because each argument is stored in the field of the same
   * position.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout baseAppBar, Toolbar baseToolbar, TextInputEditText city,
      TextInputLayout cityLayout, TextInputEditText country, TextInputLayout countryLayout,
      ConstraintLayout editProfileBaseLayout, TextInputEditText experience,
      TextInputLayout experienceLayout, TextInputEditText firstName, TextInputLayout firstNameLayout,
      FullPageProgressBarBinding homePageFullProgress, TextInputEditText lastName,
      TextInputLayout lastNameLayout, RecyclerView prRecyclerView, TextInputEditText skillSet,
      TextInputLayout skillSetLayout, TextInputEditText state, TextInputLayout stateLayout,
      TextInputEditText street, TextInputLayout streetLayout, TextView tdesignationTv,
      ImageView tempProfilePic, RelativeLayout tempProfilePicBaseLayout, TextView tnameTv,
      ImageView tpic, TextInputEditText zipCode, TextInputLayout zipCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBar = baseAppBar;
    this.baseToolbar = baseToolbar;
    this.city = city;
    this.cityLayout = cityLayout;
    this.country = country;
    this.countryLayout = countryLayout;
    this.editProfileBaseLayout = editProfileBaseLayout;
    this.experience = experience;
    this.experienceLayout = experienceLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.homePageFullProgress = homePageFullProgress;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.prRecyclerView = prRecyclerView;
    this.skillSet = skillSet;
    this.skillSetLayout = skillSetLayout;
    this.state = state;
    this.stateLayout = stateLayout;
    this.street = street;
    this.streetLayout = streetLayout;
    this.tdesignationTv = tdesignationTv;
    this.tempProfilePic = tempProfilePic;
    this.tempProfilePicBaseLayout = tempProfilePicBaseLayout;
    this.tnameTv = tnameTv;
    this.tpic = tpic;
    this.zipCode = zipCode;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Implementations must store the value in mToShowEditViewBool, because getToShowEditViewBool
   * reads that field.
   */
  public abstract void setToShowEditViewBool(@Nullable Boolean toShowEditViewBool);

  @Nullable
  public Boolean getToShowEditViewBool() {
    return mToShowEditViewBool;
  }
}
