package com.zoho.workerly.ui.base;

import dagger.android.support.DaggerFragment;

/**
 * A base fragment, which holds couple of common functionalities for all the application's child
 * fragments.
 */

public abstract class BaseFragment extends DaggerFragment {

  /**
   * Every subclass must handle both connectivity callbacks; neither has a default.
   */
  abstract public void internetAvailable();

  abstract public void internetUnAvailable();

}
