/*
 * Wraps the required data array of DataObject entries read from a JSON reply, with equality based
 * on content.
 */
package com.zoho.workerly.data.model.api.precheckin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PreCheckin (
        val data: Array<DataObject>
) {
        /**
         * Arrays compare by identity, so equals, hashCode and toString are written by hand to
         * compare, hash and print the elements instead.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as PreCheckin

                if (!data.contentEquals(other.data)) return false

                return true
        }

        override fun hashCode(): Int {
                return data.contentHashCode()
        }

        override fun toString(): String {
                return "PreCheckin(data=${data.contentToString()})"
        }
}
