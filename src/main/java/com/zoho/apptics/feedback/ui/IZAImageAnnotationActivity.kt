package com.zoho.apptics.feedback.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Xml
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.annotation.AppticsImageAnnotation
import java.io.File
import java.io.FileOutputStream
import org.xmlpull.v1.XmlPullParser

/**
 * Marks up a screenshot or an attached image (arrow, blur, pen, box) with AppticsImageAnnotation.
 * Opened for an attachment of the feedback screen it returns the marked image (request 501);
 * opened from the shake dialog (attachmentPosition -1) it opens the feedback screen as a bug
 * report with the image attached.
 */
internal class IZAImageAnnotationActivity : AppCompatActivity() {

    private lateinit var annotation: AppticsImageAnnotation

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppticsModule.themeRes != 0) setTheme(AppticsModule.themeRes)
        super.onCreate(savedInstanceState)

        // The view reads its styled attributes from an attribute set, which Android takes only compiled (a layout's):
        // the root of a feedback layout, which sets none of them.
        val parser = resources.getLayout(R.layout.activity_apptics_feedback_diagnostics).apply {
            while (next() != XmlPullParser.START_TAG) continue
        }
        annotation = AppticsImageAnnotation(this, Xml.asAttributeSet(parser)).apply {
            imageUri = intent.data
            bitmapFromUriError = { finish() }
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        parser.close()

        val tools = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        // The tags are the annotation draw styles: 0 arrow, 1 blur, 2 pen, 3 rectangle.
        listOf("Arrow", "Blur", "Pen", "Box").forEachIndexed { style, label ->
            tools.addView(Button(this).apply {
                text = label
                tag = style.toString()
                setOnClickListener { annotation.viewModel.setDrawStyleValue(it) }
            })
        }
        tools.addView(Button(this).apply {
            text = "Clear"
            setOnClickListener { annotation.clearPaths() }
        })
        tools.addView(Button(this).apply {
            text = "Done"
            setOnClickListener { done() }
        })

        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tools)
            addView(annotation)
        })
    }

    private fun done() {
        val fileName = intent.getStringExtra("fileName") ?: "ZohoAppticsReportBug.png"
        val file = File(cacheDir, "annotated-$fileName")
        try {
            FileOutputStream(file).use {
                annotation.getBitmapOfZAImageAnnotation().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback - Annotated image could not be saved.", e)
            finish()
            return
        }
        val position = intent.getIntExtra("attachmentPosition", -1)
        val result = Intent().apply {
            data = Uri.fromFile(file)
            putExtra("attachmentPosition", position)
            putExtra("fileName", fileName)
            putExtra("fileSize", file.length())
        }
        if (position == -1) {
            // From the shake dialog: a bug report with this image. The screen reads these as strings.
            result.setClass(this, IZAFeedbackActivity::class.java)
            result.putExtra("previousScreenName", intent.getStringExtra("previousScreenName").orEmpty())
            result.putExtra("orientation", intent.getIntExtra("orientation", 0).toString())
            result.putExtra("source", intent.getIntExtra("source", 1).toString())
            result.putExtra("type", intent.getIntExtra("type", 0).toString())
            startActivity(result)
        } else {
            setResult(Activity.RESULT_OK, result)
        }
        finish()
    }
}
