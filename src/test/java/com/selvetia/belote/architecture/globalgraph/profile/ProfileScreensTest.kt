/*
 * Checks the profile hub and the document upload under Robolectric, each test logging in through a
 * fresh AppHost. profile opens the hub by tapping the More tab's content layout, and documents
 * goes one step further through the hub's first entry. pick answers the upload screen's picker
 * intent with a picture that Robolectric's content resolver serves, so the upload works on known
 * bytes.
 */
package com.selvetia.belote.architecture.globalgraph.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.selvetia.belote.R
import host.moreTab
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadFragment
import com.selvetia.belote.architecture.globalgraph.rows
import com.selvetia.belote.architecture.globalgraph.texts
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.profile.contantInfo.ContactInfoFragment
import com.selvetia.belote.architecture.homegraph.profile.password.ChangePasswordFragment
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoFragment
import host.AppHost
import host.await
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile hub from More -> profile card, and KYC document upload. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    @Test
    fun `the profile hub opens personal info, contact info, password and documents`() = AppHost().use { host ->
        val home = host.login()
        val screens = listOf(
            "Personal info" to PersonalInfoFragment::class.java, "Contact info" to ContactInfoFragment::class.java,
            "Change password" to ChangePasswordFragment::class.java, "Documents" to UploadFragment::class.java,
        )
        profile(host, home)
        for ((label, screen) in screens) {
            val profile = host.shown(home, ProfileFragment::class.java)
            // The four entries are matched by their label, not by position; single fails if a
            // label is missing or repeated.
            val entry = listOf(profile.binding.firstStat, profile.binding.secondStat, profile.binding.thirdStat, profile.binding.fourthStat)
                .single { it.getText().toString() == label }
            host.tap(entry)
            host.shown(home, screen)
            // Going back returns to the hub, which the next turn of the loop looks up again.
            home.onBackPressedDispatcher.onBackPressed()

        }
    }

    @Test
    fun `a picked document picture is uploaded and listed as pending review`() = AppHost().use { host ->
        val home = host.login()
        val upload = documents(host, home)
        // The first document type offered is expected to be Passport; the takeIf waits until the
        // type field is filled.
        assertEquals("Passport", await { upload.binding.documentTypeEditText.text?.toString()?.takeIf { it.isNotEmpty() } })

        // 2048 bytes, counting 0..255 over and over, lie far under the size limit the next test
        // reaches.
        pick(host, home, upload, ByteArray(2048) { it.toByte() })
        host.tap(upload.binding.buttonUpload)

        val status = await { rows(upload.binding.documentStatusRv).singleOrNull() }
        assertTrue(texts(status).contains("Passport"))
        assertTrue(texts(home.window.decorView).contains(home.getString(R.string.documents_upload_success)))
    }

    @Test
    fun `a picture over 5 MB is refused and not queued`() = AppHost().use { host ->
        val home = host.login()
        val upload = documents(host, home)
        await { upload.binding.documentTypeEditText.text?.toString()?.takeIf { it.isNotEmpty() } }

        // 5_000_001 bytes is one byte over 5,000,000.
        pick(host, home, upload, ByteArray(5_000_001))

        assertTrue(await { texts(home.window.decorView).contains(home.getString(R.string.text_document_so_large)).takeIf { it } })
        // The upload button must stay disabled, so nothing can be sent.
        assertEquals(false, upload.binding.buttonUpload.isEnabled)
    }

    @Test
    fun `document types the server fails to give say something went wrong`() = AppHost().use { host ->
        val home = host.login()
        // Primed before documents() so that the upload screen's document settings load is the call
        // that fails.
        host.server.failNext("GetPartnerDocumentSettings", null)
        documents(host, home)

        assertTrue(await { texts(home.window.decorView).contains(home.getString(R.string.something_went_wrong)).takeIf { it } })
    }

    private fun profile(host: AppHost, home: HomeActivity): ProfileFragment {
        host.tap(host.moreTab(home).binding.contentLayout)
        return host.shown(home, ProfileFragment::class.java)
    }

    private fun documents(host: AppHost, home: HomeActivity): UploadFragment {
        host.tap(profile(host, home).binding.firstStat)
        return host.shown(home, UploadFragment::class.java)
    }

    /** Taps "browse", grants the storage permission and returns [picture] from the system picker. */
    private fun pick(host: AppHost, home: HomeActivity, upload: UploadFragment, picture: ByteArray) {
        // The permission is granted before the tap so the picker opens without a permission
        // prompt.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        host.tap(upload.binding.documentImage)
        // Robolectric records the picker's start without running it; its intent is then answered
        // with receiveResult.
        val picker = await { shadowOf(home).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val uri = Uri.parse("content://media/picked/1")
        // The resolver is made to return the picture's bytes when the picked uri is opened.
        shadowOf(home.contentResolver).registerInputStream(uri, ByteArrayInputStream(picture))
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // settle lets the fragment handle the result before the caller goes on.
        host.settle(1)
    }
}
