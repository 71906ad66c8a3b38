/*
 * Dagger factory that supplies the module's StringWriter. get() delegates to the static
 * giveStringWriter, which calls the module and fails fast on null. The factory stores only the
 * module reference.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.StringWriter;

public final class ZWAPIModule_GiveStringWriterFactory implements Factory<StringWriter> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveStringWriterFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public StringWriter get() {
    return giveStringWriter(module);
  }

  public static ZWAPIModule_GiveStringWriterFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveStringWriterFactory(module);
  }

  public static StringWriter giveStringWriter(ZWAPIModule instance) {
    // A null writer from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.giveStringWriter());
  }
}
