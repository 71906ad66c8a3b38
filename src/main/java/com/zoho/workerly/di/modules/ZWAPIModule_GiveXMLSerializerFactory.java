/*
 * Dagger factory that provides the module's XmlSerializer. get() and the static giveXMLSerializer
 * both call the module, and a null result is rejected. Each call goes back to the module because
 * nothing is stored here.
 */
package com.zoho.workerly.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.xmlpull.v1.XmlSerializer;

public final class ZWAPIModule_GiveXMLSerializerFactory implements Factory<XmlSerializer> {
  private final ZWAPIModule module;

  private ZWAPIModule_GiveXMLSerializerFactory(ZWAPIModule module) {
    this.module = module;
  }

  @Override
  public XmlSerializer get() {
    return giveXMLSerializer(module);
  }

  public static ZWAPIModule_GiveXMLSerializerFactory create(ZWAPIModule module) {
    return new ZWAPIModule_GiveXMLSerializerFactory(module);
  }

  public static XmlSerializer giveXMLSerializer(ZWAPIModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.giveXMLSerializer());
  }
}
