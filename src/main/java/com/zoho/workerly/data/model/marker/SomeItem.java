package com.zoho.workerly.data.model.marker;

/** @noinspection ALL*/
public interface SomeItem {
}
