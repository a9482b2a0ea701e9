/*
 * The view model loads the document types visible in KYC when it is created, fetches documents
 * already uploaded on request, and trims them into a list capped by status. It also keeps a queue
 * of (document type id, image file) pairs and sends them as multipart POST requests. Requests come
 * from UploadRepository or ClientRouting, are awaited through Fuel and parsed with Gson into
 * PlatResponse wrappers. The queue size and the in-process document count feed two
 * MediatorLiveData button flags. filterDocuments reads _documentTypes, so the document types must
 * have loaded before it runs.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.login.LogTagDelegate
import app.misc.buildRequest
import app.misc.getGson
import app.misc.mediatorLiveData
import app.misc.mutableLiveData
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.local.ErrorSnack
import com.selvetia.belote.data.model.local.successSnack
import com.selvetia.belote.data.model.request.DocumentType
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.document.Document
import com.selvetia.belote.data.model.response.document.DocumentSettingsResponse
import com.selvetia.belote.data.model.response.document.UploadResponse
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.File
import java.io.Reader

/**
 * uploadSettings supplies the upload count limit and the limits on approved and pending documents
 * used when trimming the list.
 */
class UploadViewModel(
    private val uploadSettings: UploadSettings,
) : BaseViewModel() {

    private val repository: UploadRepository by lazy { UploadRepository() }

    /**
     * Each entry pairs a document type id with an image file, in the order they were added;
     * removeDocument addresses entries by this position.
     */
    private val imagesQueue: ArrayList<Pair<Int, File>> = arrayListOf()

    private val _documents by mutableLiveData<List<Document>>()

    /**
     * Starts from the queue size, which is 0 when the view model is constructed.
     */
    private val _docsCountInUploadQueue by mutableLiveData(imagesQueue.size)

    private val _uploadComplete by mutableLiveData<Boolean>()

    private val _pendingDocumentsCount by mutableLiveData(0)

    /**
     * Recomputed each time the in-process count changes. For example, with an upload limit of 3, a
     * count of 2 enables browsing and a count of 3 disables it.
     */
    val browseDocumentBtnActive: MediatorLiveData<Boolean> by
        mediatorLiveData<Boolean> { addSource(_pendingDocumentsCount) { value = browseBtnEnabled } }

    /**
     * Recomputed whenever the queued count is published; the flag is true while that count is
     * non-zero.
     */
    val uploadDocumentBtnActive: MediatorLiveData<Boolean> by
        mediatorLiveData<Boolean> { addSource(_docsCountInUploadQueue) { value = uploadBtnEnabled } }

    val uploadCountLimit get() = uploadSettings.uploadCountLimit

    private val _documentTypes by mutableLiveData<List<DocumentType>>()

    init {
        // The document types start loading as soon as the view model is constructed.
        getDocumentList()
    }

    /**
     * Keeps only the types marked isVisibleInKYC. An API-level error logs its error entries and a
     * transport failure shows a generic error snack; loading is cleared in both cases.
     */
    private fun getDocumentList() {
        val settings = repository.documentSettings()
        viewModelScope.launch {
            val gson = getGson()
            val result = settings
                .buildRequest()
                .awaitResult(object : ResponseDeserializable<PlatResponse<DocumentSettingsResponse>> {
                    // The anonymous TypeToken keeps the nested generic type at runtime so that
                    // Gson can build PlatResponse<DocumentSettingsResponse>.
                    override fun deserialize(reader: Reader): PlatResponse<DocumentSettingsResponse>? =
                        gson.fromJson(reader, object : TypeToken<PlatResponse<DocumentSettingsResponse>>() {}.type)
                })
            when (result) {
                is Result.Success -> {
                    val response = result.value
                    // If a successful response has a null responseObject, _documentTypes keeps its
                    // previous value.
                    if (response.isSuccess()) response.responseObject?.let { documentsResponse ->
                        _documentTypes.value = documentsResponse.clientDocumentTypes.orEmpty()
                            .filter { type ->
                                type.isVisibleInKYC
                            }
                    } else {
                        val errorEntryList = response.errorEntryList
                        response.description.descriptionMessage()
                        log.log(errorEntryList.toString())
                    }
                }
                is Result.Failure -> {
                    alert(ErrorSnack(textRes = R.string.something_went_wrong))
                }
            }
            loading(false)
        }
    }

    /**
     * Document type id selected for browsing.
     */
    var selectedDocumentId: Int = 0

    /**
     * Runs once per successful upload. It publishes 0 as the queued count, which disables the
     * upload button, and removes the last queue entry. Once the queue is empty it marks the upload
     * complete and shows the success snack.
     */
    internal fun onUploadSuccess() {
        _docsCountInUploadQueue.setLiveValue(0)
        imagesQueue.removeAt(imagesQueue.size - 1)

        if (imagesQueue.isEmpty()) {
            _uploadComplete.setLiveValue(true)
            alert(successSnack(textRes = R.string.documents_upload_success))
        }
    }

    internal fun onUploadError() {
        alert(ErrorSnack(textRes = R.string.documents_upload_fail))
    }

    /**
     * Keeps documents whose type id is in documentIds, names them from their type, and groups them
     * by status. It then builds the list in a fixed order: approved (up to approvedDocsLimit),
     * in-process (up to pendingDocsLimit), then rejected and expired. The last two only fill slots
     * still free below maxDocumentsCount.
     */
    internal fun filterDocuments(list: List<Document>) {
        val filteredList: MutableList<Document> = arrayListOf()
        list.forEach { doc ->
            if (documentIds.contains(doc.documentTypeId)) {
                filteredList.add(doc)
            }
        }

        val categorizedDocsList: SparseArray<MutableList<Document>> = SparseArray()

        filteredList.onEach { document ->
            document.documentName =
                _documentTypes.value?.first { it.id == document.documentTypeId }?.name
            // Documents with a null status get a name but join no group, so they never reach the
            // final list.
            document.status?.let { statusInt ->
                if (
                    categorizedDocsList[statusInt]
                        ?.isNullOrEmpty()
                        ?: true
                ) {
                    // A missing or empty group is replaced by a new list holding just this
                    // document; otherwise the document is appended.
                    categorizedDocsList.put(statusInt, mutableListOf(document))
                } else {
                    categorizedDocsList[statusInt].add(document)
                }
            }
        }

        val finalDocsList: MutableList<Document> = arrayListOf()

        // Example: approved limit 2, pending limit 1, pending count reading 2, with 3 approved, 2
        // in-process and 4 rejected documents. This gives 2 approved, then 1 in-process (size 3),
        // then 4 − 3 = 1 rejected, for a total of 4.
        categorizedDocsList[Status.APPROVED.status]?.let { approvedDocs ->
            finalDocsList.addAll(approvedDocs.extract(approvedDocsLimit))
        }

        // The count published here is the full number of in-process documents, not the trimmed
        // number. With no in-process group, the earlier count is kept.
        categorizedDocsList[Status.IN_PROCESS.status]?.let { inProcessDocs ->
            _pendingDocumentsCount.setLiveValue(inProcessDocs.size)
            finalDocsList.addAll(inProcessDocs.extract(pendingDocsLimit))
        }

        categorizedDocsList[Status.REJECTED.status]?.let { rejectedDocs ->
            if (finalDocsList.size < maxDocumentsCount) {
                finalDocsList.addAll(rejectedDocs.extract(maxDocumentsCount - finalDocsList.size))
            }
        }

        categorizedDocsList[Status.EXPIRED.status]?.let { expiredDocs ->
            if (finalDocsList.size < maxDocumentsCount) {
                finalDocsList.addAll(expiredDocs.extract(maxDocumentsCount - finalDocsList.size))
            }
        }

        _documents.setLiveValue(finalDocsList)
    }

    /**
     * Returns the first index items as a subList view backed by the receiver, or the whole list
     * when it is no longer than index.
     */
    private fun List<Document>.extract(index: Int): List<Document> =
        if (size > index) this.subList(0, index)
        else this

    /**
     * Approved limit 2 plus a pending count of 2 gives 4 slots in total; the pending count is read
     * from the LiveData value.
     */
    private val maxDocumentsCount get() = approvedDocsLimit + pendingDocsCount
    private val pendingDocsCount get() = _pendingDocumentsCount.value ?: 0
    private val approvedDocsLimit get() = uploadSettings.approvedDocsLimit
    private val pendingDocsLimit get() = uploadSettings.pendingDocsLimit

    /**
     * Publishing the new size updates the upload button flag through its mediator.
     */
    fun addImageToQueue(uploadData: Pair<Int, File>) {
        imagesQueue.add(uploadData)
        _docsCountInUploadQueue.setLiveValue(imagesQueue.size)
    }

    internal val log by LogTagDelegate()

    /**
     * Shows loading, fetches the uploaded documents and passes a successful list to
     * filterDocuments. On a transport failure only loading is cleared.
     */
    fun getUploadedDocumentsStatus() {
        val documentsStatus = repository.getDocumentsStatus()
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val result = documentsStatus
                .buildRequest()
                .awaitResult(object : ResponseDeserializable<PlatResponse<List<Document>>> {
                    override fun deserialize(reader: Reader): PlatResponse<List<Document>>? =
                        gson.fromJson(reader, object : TypeToken<PlatResponse<List<Document>>>() {}.type)
                })
            when (result) {
                is Result.Success -> {
                    val response = result.value
                    if (response.isSuccess()) response.responseObject?.let { documentsList ->
                        filterDocuments(documentsList)
                    }
                    else response.description.descriptionMessage()
                }
                is Result.Failure -> {
                    // TODO not defined
                }
            }
            loading(false)
        }
    }

    /**
     * id is a queue position, not a document type id; a value at or above the queue size is
     * ignored.
     */
    fun removeDocument(id: Int) {
        if (id < imagesQueue.size) {
            imagesQueue.removeAt(id)
            _docsCountInUploadQueue.setLiveValue(imagesQueue.size)
        }
    }

    /**
     * Each queued entry launches its own coroutine in upload, so the responses may arrive in any
     * order.
     */
    fun uploadDocuments() {
        loading(true)
        imagesQueue.onEach { documentIdAndFile ->
            upload(documentIdAndFile)
        }
    }

    private fun upload(d: Pair<Int, File>) {
        loading(true)
        val (documentId, imageAndName) = d

        val (parentPath, imageName) = imageAndName.run {
            // A non-local return: when the file has no parent, upload ends before any request is
            // built.
            parent ?: return
            parent to name
        }

        val multipartBody = listOf<Pair<String, Any?>>(
            "DocumentTypeId" to documentId.toString(),
            "Name" to imageName.toString(),
        )

        // If parentPath itself names a file, that file is sent; otherwise imageName is resolved
        // inside the parent directory. Both branches send the part as ImageData with the
        // image/jpeg content type.
        val multipart: DataPart =
            if (File(parentPath).isFile && "".isBlank())
                File(parentPath).let { file ->
                    FileDataPart(
                        file,
                        "ImageData",
                        imageName.ifBlank { file.name },
                        "image/jpeg",
                    )
                }
            else File(parentPath).let { dir ->
                File(dir, imageName).let { file ->
                    FileDataPart(
                        file,
                        "ImageData",
                        "".ifBlank { imageName },
                        "image/jpeg",
                    )
                }
            }

        viewModelScope.launch {
            // The cast is unchecked; the list holds only the two non-null strings built above.
            @Suppress("UNCHECKED_CAST")
            val routing = ClientRouting.UploadDocuments(multipartBody as List<Pair<String, Any>>)
            val gson = getGson()
            // The upload is only sent when the routing provides headers
            val result = routing.headers?.let { headers ->
                Fuel.upload(routing.basePath + routing.path, Method.POST, routing.params)
                    .add(multipart)
                    .header(headers)
                    .awaitResult(object : ResponseDeserializable<PlatResponse<UploadResponse>> {
                        override fun deserialize(reader: Reader): PlatResponse<UploadResponse>? =
                            gson.fromJson(reader, object : TypeToken<PlatResponse<UploadResponse>>() {}.type)
                    })
            }
            // A null result (when the routing had no headers) matches the null branch, which does
            // nothing.
            when (result) {
                is Result.Success -> {
                    val response = result.value
                    // loading is cleared once the request returns.
                    loading(false)
                    // A callback fires only for a response that is successful and carries a
                    // responseObject. isUploaded then chooses between success and error, and a
                    // null responseObject triggers neither.
                    if (response.isSuccess()) {
                        response.responseObject?.let { uploadData ->
                            if (uploadData.isUploaded) onUploadSuccess()
                            else onUploadError()
                        }
                    } else {
                        onUploadError()
                    }
                }
                is Result.Failure -> {
                    loading(false)
                    onUploadError()
                }
                null -> Unit
            }
        }
    }

    private val documentTypesList get() = _documentTypes.value
    /**
     * Computed once, on first access, from whatever types are loaded at that moment; a later
     * change to _documentTypes does not alter it.
     */
    private val documentIds: List<Int> by lazy { documentTypesList?.map(DocumentType::id) ?: emptyList() }

    private val uploadBtnEnabled get() = docsInUploadQueue != 0
    /**
     * Reads 0 when no count has been published yet.
     */
    val docsInUploadQueue get() = _docsCountInUploadQueue.value ?: 0
    private val browseBtnEnabled get() = pendingDocsCount < uploadCountLimit

    /**
     * Read-only LiveData views over the private mutable holders.
     */
    val documentTypes: LiveData<List<DocumentType>> get() = _documentTypes
    val documents: LiveData<List<Document>> get() = _documents
    val uploadComplete: LiveData<Boolean> get() = _uploadComplete
}
