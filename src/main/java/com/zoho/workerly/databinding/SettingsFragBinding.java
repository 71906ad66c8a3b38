/*
 * Holds direct references to the views of a settings screen: profile and agent text and images,
 * three RecyclerViews each inside a CardView, a NestedScrollView inside a SwipeRefreshLayout, and
 * two nested bindings for included layouts. A concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one in a public final field. One bound variable, a
 * SettingsViewModel, is kept in a protected field that the constructor does not set.
 */
package com.zoho.workerly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.workerly.ui.settings.SettingsViewModel;

public abstract class SettingsFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentCompName;

  @NonNull
  public final ImageView agentLogo;

  @NonNull
  public final CardView agentLogoCardView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final TextView appVersionNameTxtView;

  /**
   * baseAppBar and emptyStateLayout are binding objects, not views. Their own fields give access
   * to the views of the included layouts.
   */
  @NonNull
  public final AppBarLayoutBiggerTitleBinding baseAppBar;

  @NonNull
  public final EmptyStateBinding emptyStateLayout;

  @NonNull
  public final ImageView ivIconIdCard;

  /**
   * The three lists are locationRecyclerView, ptRecyclerView and recyclerView, each paired with
   * the CardView of the same stem.
   */
  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final CardView locationRecyclerViewCardView;

  @NonNull
  public final CardView nprofileCardView;

  @NonNull
  public final RecyclerView ptRecyclerView;

  @NonNull
  public final CardView ptRecyclerViewCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView recyclerViewCardView;

  @NonNull
  public final NestedScrollView settingsNestedScrollView;

  @NonNull
  public final SwipeRefreshLayout settingsSwipeRefresh;

  @NonNull
  public final TextView tdesignationTv;

  @NonNull
  public final View thoriDiv;

  @NonNull
  public final TextView tidCardTv;

  @NonNull
  public final TextView tnameTv;

  @NonNull
  public final ImageView tpic;

  /**
   * Starts as null and stays null until something outside this class assigns it. Code reading it
   * before then must handle null.
   */
  protected SettingsViewModel mSettingsViewModel;

  /**
   * The argument order must match the subclass's call. Same-type neighbours, such as the several
   * CardView or TextView parameters, can be swapped without a compile error but end up wired to
   * the wrong fields.
   */
  protected SettingsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentCompName, ImageView agentLogo, CardView agentLogoCardView, TextView agentName,
      TextView appVersionNameTxtView, AppBarLayoutBiggerTitleBinding baseAppBar,
      EmptyStateBinding emptyStateLayout, ImageView ivIconIdCard, RecyclerView locationRecyclerView,
      CardView locationRecyclerViewCardView, CardView nprofileCardView, RecyclerView ptRecyclerView,
      CardView ptRecyclerViewCardView, RecyclerView recyclerView, CardView recyclerViewCardView,
      NestedScrollView settingsNestedScrollView, SwipeRefreshLayout settingsSwipeRefresh,
      TextView tdesignationTv, View thoriDiv, TextView tidCardTv, TextView tnameTv, ImageView tpic) {
    // The local field count passed here sets how many observable fields ViewDataBinding tracks for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCompName = agentCompName;
    this.agentLogo = agentLogo;
    this.agentLogoCardView = agentLogoCardView;
    this.agentName = agentName;
    this.appVersionNameTxtView = appVersionNameTxtView;
    this.baseAppBar = baseAppBar;
    this.emptyStateLayout = emptyStateLayout;
    this.ivIconIdCard = ivIconIdCard;
    this.locationRecyclerView = locationRecyclerView;
    this.locationRecyclerViewCardView = locationRecyclerViewCardView;
    this.nprofileCardView = nprofileCardView;
    this.ptRecyclerView = ptRecyclerView;
    this.ptRecyclerViewCardView = ptRecyclerViewCardView;
    this.recyclerView = recyclerView;
    this.recyclerViewCardView = recyclerViewCardView;
    this.settingsNestedScrollView = settingsNestedScrollView;
    this.settingsSwipeRefresh = settingsSwipeRefresh;
    this.tdesignationTv = tdesignationTv;
    this.thoriDiv = thoriDiv;
    this.tidCardTv = tidCardTv;
    this.tnameTv = tnameTv;
    this.tpic = tpic;
  }
}
