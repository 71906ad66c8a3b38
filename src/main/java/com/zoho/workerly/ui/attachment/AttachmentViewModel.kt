/*
 * Forwards attachment delete and download requests from the UI to AttachmentRepo. Each delete
 * returns a Disposable that goes into the inherited compositeDisposable, so it lives only as long
 * as this view model. Downloads instead run in viewModelScope.
 */
package com.zoho.workerly.ui.attachment

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.repository.attachment.AttachmentRepo
import com.zoho.workerly.ui.base.BaseViewModel

class AttachmentViewModel(val attachmentRepo: AttachmentRepo) : BaseViewModel() {

    fun deleteAttachment(attachmentId: String) : Boolean{
        // The returned Boolean is the result of compositeDisposable.add, not the outcome of the
        // deletion.
        return compositeDisposable.add(attachmentRepo.deleteAttachment(attachmentId))
    }


    /**
     * When attachmentId is null the repo is not called and the result is null; otherwise both the
     * attachment and its non-null id are passed.
     */
    fun downloadAttachment(fileAttachment: FileAttachment): Unit? {
        return fileAttachment.let{oIt ->
            oIt.attachmentId?.let { nIt ->
                attachmentRepo.downloadAttachment(oIt, nIt, "2",
                     viewModelScope)
            }
        }
    }

    fun deleteMultiAttachments(
        attachmentList: List<FileAttachment?>,
        posList: ArrayList<Int>
    ): Boolean {
        return compositeDisposable.add(attachmentRepo.deleteMultiAttachments(attachmentList,posList))
    }

    override var fullPageProgressVisibility = ObservableField(true)

}
