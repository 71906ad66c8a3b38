/*
 * Declares an empty abstract class in this package; it has no members.
 */
package com.zoho.workerly.util.skeleton

abstract class `SkeletonService$$ExternalSyntheticApiModelOutline0` {
}
