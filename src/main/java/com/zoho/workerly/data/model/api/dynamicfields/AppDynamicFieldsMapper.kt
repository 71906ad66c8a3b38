/*
 * Turns parsed dynamic-field definitions into entries in the shared
 * WorkerlyDelegate.INSTANCE.fieldValuesMap, keyed by each field's label with its dv as the value.
 * The tag chooses whether the temps, jobs or timeSheets section is read, and any other tag changes
 * nothing. Section entries and their fL values arrive untyped, so each one is written back to JSON
 * with the Any adapter and parsed again into SectionDynamicField or FLDynamicField. For timesheets
 * it also stores a category id under the "attachmentCategoryId" preference. The map is not cleared
 * here, so calls for different tags add to the same map.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.Moshi
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.showVLog

/**
 * Holds only the Moshi instance. Everything this class writes goes into WorkerlyDelegate or
 * preferences.
 */
class AppDynamicFieldsMapper(private val moshi: Moshi) {

    /**
     * Stores the dynamic field labels and their default values in WorkerlyDelegate for later reference
     */
    fun mapFieldValues(
        appDynamicFields: Any?,
        tag: String
    ): Any? {
        // The tag must equal one of these paths exactly; any other value falls through with no
        // changes, and the method still returns null.
        when (tag) {
            "internal/json/Temps/getAllFields" -> {
                (appDynamicFields as? AppDynamicFields)?.let { fields ->
                    fields.temps?.section?.let { section ->
                        if (section is ArrayList<*>) {
                            // A section is processed only when it is an ArrayList; a single object
                            // or another collection type is ignored. Each element is round-tripped
                            // through JSON to become a typed SectionDynamicField, and a null
                            // result skips that element. Parse exceptions are not caught here, so
                            // they reach the caller.
                            section.forEach { sectionDF ->
                                val sec =
                                    moshi.adapter(SectionDynamicField::class.java)
                                        .fromJson(moshi.adapter(Any::class.java).toJson(sectionDF))
                                // fL can be a single object, which arrives as a Map, or an array
                                // of such objects; both shapes are handled, and any other shape is
                                // ignored.
                                sec?.fL?.let {
                                    if (it is Map<*, *>) {
                                        // sec.fL is the same value as it, so this re-serializes
                                        // the single field object for typed parsing.
                                        val fl = moshi.adapter(FLDynamicField::class.java)
                                            .fromJson(moshi.adapter(Any::class.java).toJson(sec.fL))
                                        fl?.let {
                                            // The label becomes the key and dv the value. A later
                                            // field with the same label replaces the earlier
                                            // value, whether it comes from this call or an earlier
                                            // one.
                                            WorkerlyDelegate.INSTANCE.fieldValuesMap.put(
                                                it.label,
                                                fl.dv
                                            )
                                        }
                                    } else if (it is ArrayList<*>) {
                                        // Every array element is converted the same way; elements
                                        // that parse to null are skipped without ending the loop.
                                        it.forEach { flData ->
                                            val fl =
                                                moshi.adapter(FLDynamicField::class.java)
                                                    .fromJson(
                                                        moshi.adapter(Any::class.java).toJson(flData)
                                                    )
                                            fl?.let {
                                                WorkerlyDelegate.INSTANCE.fieldValuesMap.put(
                                                    it.label,
                                                    fl.dv
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // Logs the whole shared map, so the size includes entries from earlier calls
                    // and other tags.
                    showVLog(
                        this@AppDynamicFieldsMapper,
                        "mapFieldValues() WorkerlyAPIEndPoints.TEMPS_FIELD_VALUES: size(): ${WorkerlyDelegate.INSTANCE.fieldValuesMap.size} WorkerlyDelegate.INSTANCE.fieldValuesMap.keys: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.keys}\nWorkerlyDelegate.INSTANCE.fieldValuesMap.values: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.values}"
                    )
                }
            }
            "internal/json/Jobs/getAllFields" -> {
                (appDynamicFields as? AppDynamicFields)?.let { fields ->
                    fields.jobs?.section?.let { section ->
                        if (section is ArrayList<*>) {
                            // Same steps as the Temps branch, applied to the jobs section.
                            section.forEach { sectionDF ->
                                val sec =
                                    moshi.adapter(SectionDynamicField::class.java)
                                        .fromJson(moshi.adapter(Any::class.java).toJson(sectionDF))
                                // As with Temps, fL is handled as either one object or an array of
                                // objects.
                                sec?.fL?.let {
                                    if (it is Map<*, *>) {
                                        val fl = moshi.adapter(FLDynamicField::class.java)
                                            .fromJson(moshi.adapter(Any::class.java).toJson(sec.fL))
                                        fl?.let {
                                            WorkerlyDelegate.INSTANCE.fieldValuesMap.put(
                                                it.label,
                                                fl.dv
                                            )
                                        }
                                    } else if (it is ArrayList<*>) {
                                        it.forEach { flData ->
                                            val fl =
                                                moshi.adapter(FLDynamicField::class.java)
                                                    .fromJson(
                                                        moshi.adapter(Any::class.java).toJson(flData)
                                                    )
                                            fl?.let {
                                                WorkerlyDelegate.INSTANCE.fieldValuesMap.put(
                                                    it.label,
                                                    fl.dv
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // Logs the shared map after the jobs fields are added.
                    showVLog(
                        this@AppDynamicFieldsMapper,
                        "mapFieldValues() WorkerlyAPIEndPoints.JOBS_FIELD_VALUES: size(): ${WorkerlyDelegate.INSTANCE.fieldValuesMap.size} WorkerlyDelegate.INSTANCE.fieldValuesMap.keys: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.keys}\nWorkerlyDelegate.INSTANCE.fieldValuesMap.values: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.values}"
                    )
                }
            }
            "internal/json/Timesheets/getAllFields" -> {
                (appDynamicFields as? AppDynamicFields)?.let { fields ->
                    fields.timeSheets?.section?.let { section ->
                        if (section is ArrayList<*>) {
                            // Same section walk as the other branches, plus an attachment category
                            // step for each parsed field.
                            section.forEach { sectionDF ->
                                val sec =
                                    moshi.adapter(SectionDynamicField::class.java)
                                        .fromJson(moshi.adapter(Any::class.java).toJson(sectionDF))
                                sec?.fL?.let {
                                    if (it is Map<*, *>) {
                                        val fl = moshi.adapter(FLDynamicField::class.java)
                                            .fromJson(moshi.adapter(Any::class.java).toJson(sec.fL))
                                        fl?.let {
                                            // The block receives categoryName and categoryid from
                                            // the pair built here.
                                            biLets(
                                                Pair(
                                                    fl.categoryName,
                                                    fl.categoryid
                                                )
                                            ) { attachmentCategoryName, attachmentId ->
                                                if (attachmentCategoryName.equals("DOCUMENTS", true)) {
                                                    // DOCUMENTS and TIMESHEETS, compared ignoring case,
                                                    // both write the same preference key. When several
                                                    // fields match, the id written last is the one kept.
                                                    attachmentId.writeToPref("attachmentCategoryId")
                                                } else if (attachmentCategoryName.equals(
                                                        "TIMESHEETS",
                                                        true
                                                    )
                                                ) {
                                                    attachmentId.writeToPref("attachmentCategoryId")
                                                }
                                            }
                                            // The label entry is stored after the category step
                                            // for each parsed field, whether or not that field has
                                            // a category.
                                            WorkerlyDelegate.INSTANCE.fieldValuesMap.put(
                                                it.label,
                                                fl.dv
                                            )
                                        }
                                    } else if (it is ArrayList<*>) {
                                        // Array form of fL: each element goes through the same
                                        // category step and map insert as the single-object case.
                                        it.forEach { flData ->
                                            val fl =
                                                moshi.adapter(FLDynamicField::class.java)
                                                    .fromJson(
                                                        moshi.adapter(Any::class.java).toJson(flData)
                                                    )
                                            fl?.let {
                                                biLets(
                                                    Pair(
                                                        fl.categoryName,
                                                        fl.categoryid
                                                    )
                                                ) { attachmentCategoryName, attachmentId ->
                                                    if (attachmentCategoryName.equals("DOCUMENTS", true)) {
                                                        // Same shared key as the single-object case, so
                                                        // later matches overwrite earlier ones.
                                                        attachmentId.writeToPref("attachmentCategoryId")
                                                    } else if (attachmentCategoryName.equals(
                                                            "TIMESHEETS",
                                                            true
                                                        )
                                                    ) {
                                                        attachmentId.writeToPref("attachmentCategoryId")
                                                    }
                                                }
                                                // Stored for every parsed element, with the same
                                                // replacement rule for repeated labels.
                                                WorkerlyDelegate.INSTANCE.fieldValuesMap.put(
                                                    it.label,
                                                    fl.dv
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    // Logs the shared map after the timesheet fields are added.
                    showVLog(
                        this@AppDynamicFieldsMapper,
                        "mapFieldValues() WorkerlyAPIEndPoints.TIME_SHEETS_FIELD_VALUES: size(): ${WorkerlyDelegate.INSTANCE.fieldValuesMap.size} WorkerlyDelegate.INSTANCE.fieldValuesMap.keys: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.keys}\nWorkerlyDelegate.INSTANCE.fieldValuesMap.values: ${WorkerlyDelegate.INSTANCE.fieldValuesMap.values}"
                    )
                }
            }
        }

        // Always null; callers see the results only through the shared map and the preference.
        return null
    }
}
