/*
 * Lets the user pick images from device storage, queue them under a chosen document type and
 * upload them, while listing the status of documents already sent. A tap on the image area checks
 * the queue size against the view model's limit, then the storage permission, and only then opens
 * the system picker. A picked image is copied to a cache file and, if small enough, queued in the
 * view model and shown as a thumbnail. The view model's LiveData fill the status list and the type
 * chooser, and clear the thumbnails after an upload finishes. The selected type id is kept on the
 * view model and read each time an image is queued.
 */
package com.selvetia.belote.architecture.globalgraph.profile.document

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.databinding.UploadDocumentBinding
import decoration.GridSpacingItemDecoration
import app.misc.AlertDialogParams
import app.misc.buildAlertDialog
import app.misc.setOnClickHandler
import app.misc.setupRecyclerView
import app.misc.showSingleChoiceSheet
import com.selvetia.belote.R
import com.selvetia.belote.data.model.local.DefaultSnack
import com.selvetia.belote.data.model.request.DocumentType
import com.selvetia.belote.data.model.response.document.Document
import viewmodel.factory.ViewModelFactory
import java.io.File
import java.io.FileOutputStream

class UploadFragment : BaseFragment<UploadDocumentBinding, UploadViewModel>(R.layout.fragment_document_upload) {

    /**
     * Shows documents already submitted, filled from viewModel.documents.
     */
    private val documentsAdapter by lazy { UploadedDocumentsAdapter() }

    /**
     * Thumbnails of picked images not yet uploaded; the remove callback passes the adapter's item
     * index unchanged to the view model.
     */
    private val uploadAdapter by lazy {
        BrowseDocumentsAdapter { onDocumentRemoved(it) }
    }

    private fun onDocumentRemoved(index: Int) {
        viewModel.removeDocument(index)
    }

    /**
     * Launchers are registered as fields because result launchers must be registered during
     * fragment initialization; a cancelled pick delivers a null Uri.
     */
    private val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) {
        onImagePicked(it)
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        handlePermissionResult(isGranted)
    }

    private fun checkForStoragePermission() {
        when {
            // An existing grant skips the system dialog; otherwise the answer arrives in
            // handlePermissionResult.
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> chooseImage()
            else -> requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun chooseImage() {
        getContent.launch("image/*")
    }

    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            // The content Uri is copied into a uniquely named cache file so the view model gets a
            // File; the whole stream is read into memory before writing.
            val file = File.createTempFile("doc_", ".jpg", requireContext().cacheDir)
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { output ->
                    output.write(input.readBytes())
                }
            }
            // The limit is 5,000,000 bytes: a 6,000,000-byte image is rejected with a snack and
            // its temp file stays in the cache, while 4,800,000 bytes is accepted.
            if (file.length() > 5000000L) {
                viewModel.alert(DefaultSnack(textRes = R.string.text_document_so_large))
            } else {
                // The type id selected at pick time is paired with this file, so changing the type
                // later does not affect already queued images.
                viewModel.addImageToQueue(viewModel.selectedDocumentId to file)
                uploadAdapter.addImageUri(uri)
            }
        }
    }

    /**
     * On denial, the dialog's button opens this app's system settings page; if the fragment is no
     * longer attached to an activity, the button does nothing.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            chooseImage()
        } else {
            // Explain to the user that the feature is unavailable because the
            // features requires a permission that the user has denied.
            requireContext().buildAlertDialog(
                AlertDialogParams(
                    "",
                    message = getString(R.string.document_access_permission),
                    buttonText = getString(R.string.ok),
                    onPositive = {
                        val intent = Intent()
                        val appContext = activity ?: return@AlertDialogParams
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", appContext.packageName, null)
                        intent.data = uri
                        appContext.startActivity(intent)
                    }
                )
            ).show()
        }
    }

    /**
     * The three limits come from integer resources and reach the view model through the factory.
     */
    override val viewModel by viewModels<UploadViewModel>(factoryProducer = {
        ViewModelFactory.DocumentUpload(
            UploadSettings(
                resources.getInteger(R.integer.document_upload_limit),
                resources.getInteger(R.integer.pending_documents_limit),
                resources.getInteger(R.integer.approved_documents_limit)
            )
        )
    })

    private fun subscribeToViewModels() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked when the view is recreated.
        viewModel.documents.observe(viewLifecycleOwner) { onDocumentsChanged(it) }
        viewModel.uploadComplete.observe(viewLifecycleOwner) { onUploadCompleted(it) }
        viewModel.documentTypes.observe(viewLifecycleOwner) { onDocumentTypesChanged(it) }
    }

    private fun onDocumentsChanged(documents: List<Document>) {
        documentsAdapter.submitList(documents)
    }

    private fun onUploadCompleted(isCompleted: Boolean) {
        if (isCompleted) {
            uploadAdapter.clearData()
            // Thumbnails are cleared and the status list is refetched so the newly uploaded
            // documents appear.
            viewModel.getUploadedDocumentsStatus()
        }
    }

    private fun onDocumentTypesChanged(documentTypes: List<DocumentType>) {
        // With one or no type, no chooser is attached; a handler set by an earlier, longer list is
        // not removed here.
        if (documentTypes.size > 1) binding.documentTypeEditText.setOnClickHandler {
            showSingleChoiceSheet(
                requireActivity().supportFragmentManager,
                getString(R.string.documents),
                documentTypes.map { it.name }
            ) {
                // The sheet returns a position in documentTypes, which sets both the shown name
                // and the id used for later queued images.
                val type = documentTypes[it]
                binding.documentTypeEditText.setText(type.name)
                viewModel.selectedDocumentId = type.id
            }
        }

        // With no types nothing is preselected; otherwise the first type is
        // preselected each time the list changes.
        val firstType = documentTypes.firstOrNull() ?: return
        binding.documentTypeEditText.setText(firstType.name)
        viewModel.selectedDocumentId = firstType.id
    }

    override fun setupView() {
        binding.viewModel = viewModel

        binding.documentStatusRv.setupRecyclerView(
            adapter = documentsAdapter
        )

        with(binding.documentsRv) {
            setHasFixedSize(false)
            adapter = uploadAdapter
            layoutManager = GridLayoutManager(context, 3)
            // Keeps a second spacing decoration from being added if this runs again on the same
            // list.
            if (itemDecorationCount == 0) addItemDecoration(GridSpacingItemDecoration())
        }

        binding.documentImage.setOnClickHandler {
            // With a limit of 3 and 3 images queued, the tap shows the limit message instead of
            // opening the picker.
            if (viewModel.docsInUploadQueue < viewModel.uploadCountLimit) {
                checkForStoragePermission()
            } else {
                viewModel.alert(
                    DefaultSnack(
                        text = resources.getString(
                            R.string.documents_upload_limit,
                            viewModel.uploadCountLimit
                        )
                    )
                )
            }
        }

        binding.buttonUpload.setOnClickHandler { viewModel.uploadDocuments() }

        // Observers are attached last, after both lists have their adapters.
        subscribeToViewModels()
    }

    companion object
}
