/*
 * Maps a Details object to and from JSON. Current_Job, Past_Job, New_Job and Upcoming_Job are read
 * as untyped values, jobsList as a list of lists of Job, and fieldValues as FieldValues. fromJson
 * tracks the keys it saw in a six-bit mask: with all six present it calls the plain constructor,
 * and otherwise it uses a cached synthetic constructor that lets Details fill in the missing
 * values. toJson writes all six keys under the same names fromJson reads, so its output can be
 * read back.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.fieldvalues.FieldValues
import java.lang.reflect.Constructor

class DetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Details>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Current_Job",
            "Past_Job",
            "New_Job",
            "Upcoming_Job",
            "jobsList",
            "fieldValues",
        )

    /**
     * One adapter serves all four job keys. With a plain Any type, Moshi yields maps, lists,
     * strings, Doubles, booleans or null, whatever shape each key holds.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "currentJob",
        )

    private val listOfNullableListOfJobAdapter: JsonAdapter<List<List<Job>?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Job::class.java)),
            emptySet(),
            "jobsList",
        )

    private val nullableFieldValuesAdapter: JsonAdapter<FieldValues?> =
        moshi.adapter(
            FieldValues::class.java,
            emptySet(),
            "fieldValues",
        )

    /**
     * Filled on the first read that lacks any key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<Details>? = null

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Details").append(')')
        }

    override fun fromJson(reader: JsonReader): Details {
        var currentJob: Any? = null
        var pastJob: Any? = null
        var newJob: Any? = null
        var upcomingJob: Any? = null
        var jobsList: List<List<Job>?>? = null
        var fieldValues: FieldValues? = null
        // Bit i stays set until option i is read; 0xffffffc0 below is the value with bits 0 to 5
        // all cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    currentJob = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    pastJob = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    newJob = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    upcomingJob = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // jobsList may be missing but not null. An explicit null throws a
                    // JsonDataException naming the key and path, which is why jobsList!! below
                    // cannot fail once bit 4 is cleared.
                    jobsList =
                        listOfNullableListOfJobAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "jobsList",
                            "jobsList",
                            reader,
                        )
                    mask = mask and 16.inv()
                }

                5 -> {
                    fieldValues = nullableFieldValuesAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        if (mask == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Details(
                currentJob,
                pastJob,
                newJob,
                upcomingJob,
                jobsList!!,
                fieldValues,
            )
        } else {
            // Example: JSON with only Current_Job and Past_Job leaves mask 0xfffffffc. New_Job,
            // Upcoming_Job and fieldValues then default to null, and jobsList is built by
            // jobsParser from the four job values, two of them null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Details> =
                constructorRef ?: Details::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    List::class.java,
                    FieldValues::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                currentJob,
                pastJob,
                newJob,
                upcomingJob,
                jobsList,
                fieldValues,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Details?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Current_Job")
        nullableAnyAdapter.toJson(writer, value.currentJob)
        writer.name("Past_Job")
        nullableAnyAdapter.toJson(writer, value.pastJob)
        writer.name("New_Job")
        nullableAnyAdapter.toJson(writer, value.newJob)
        writer.name("Upcoming_Job")
        nullableAnyAdapter.toJson(writer, value.upcomingJob)
        writer.name("jobsList")
        // Because jobsList is written out, a later read takes the stored lists instead of
        // rebuilding them through jobsParser.
        listOfNullableListOfJobAdapter.toJson(writer, value.jobsList)
        writer.name("fieldValues")
        nullableFieldValuesAdapter.toJson(writer, value.fieldValues)
        writer.endObject()
    }
}
