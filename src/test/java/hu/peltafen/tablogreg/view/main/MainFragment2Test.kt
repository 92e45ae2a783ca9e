/*
 * Robolectric tests of MainFragment2. The first test reads the welcome texts and the colours of
 * the two login labels, then decodes the QR image with ZXing and expects it to end with the stored
 * token. It then taps the Hungarian flag in the language strip and expects the stored code and the
 * bound texts to switch. The second test shows that a printer error set on the activity makes the
 * registration button show a dialog naming it and stay on the main screen. With no error that
 * button opens GuestStatementFragment, and after going back the guest login button opens
 * GuestLoginFragment2.
 */
package hu.peltafen.tablogreg.view.main

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.settle
import hu.peltafen.tablogreg.shown
import hu.peltafen.tablogreg.dialogMessage
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginFragment2
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFragment2Test {

    @get:Rule
    val reset = AppReset()

    @Test
    fun mainScreenShowsTheCompanyAndTheTokenAndFollowsTheChosenLanguage() {
        val activity = openMainScreen()
        val binding = (activity.currentFragment as MainFragment2).binding!!
        binding.executePendingBindings()

        assertEquals("Welcome", binding.mainWelcomeTitle.text.toString())
        assertEquals("Please sign in at the reception kiosk.", binding.mainWelcomeDescription.text.toString())
        assertEquals(Color.parseColor("#1565C0"), binding.kioskLoginLabel.currentTextColor)
        assertEquals(Color.WHITE, binding.guestLoginLabel.currentTextColor)

        val qr = (binding.mainQrImage.drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with ARGB ints at a stride of the bitmap width, the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // PURE_BARCODE tells the reader the image holds only the code, unrotated and with no
        // surrounding picture, which fits a generated bitmap.
        val text = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)
        ).text
        // The token is read at assertion time, so the QR must carry the token currently stored.
        assertEquals("https://kiosk-guest.example/guest-main/${PreferenceHelper.token}", text)

        // The strip holds padding, en, hu, de, padding.
        binding.languagesRecyclerview.scrollToPosition(2)
        settle()
        val hu = binding.languagesRecyclerview.findViewHolderForAdapterPosition(2) as LangAdapter.FlagViewHolder
        hu.binding.flag.performClick()
        // The tap changes the stored language; pending bindings are applied now so the texts below
        // show it.
        binding.executePendingBindings()

        assertEquals("hu", PreferenceHelper.languageCode)
        assertEquals("Üdvözöljük", binding.mainWelcomeTitle.text.toString())
        assertEquals("Van meghívóm", binding.guestLoginLabel.text.toString())
    }

    @Test
    fun registrationIsRefusedWhileThePrinterReportsAnErrorAndTheButtonsOpenTheirScreens() {
        val activity = openMainScreen()
        val main = activity.currentFragment as MainFragment2

        // The field is set directly on the activity, and its text must appear in parentheses at
        // the end of the dialog's message.
        activity.mPrinterError = "ERROR_PAPER_EMPTY"
        main.binding!!.guestRegistrationAction.performClick()
        settle()
        assertTrue(dialogMessage()!!.endsWith("(ERROR_PAPER_EMPTY)"))
        // The very same fragment instance must still be shown, so the refused tap navigated
        // nowhere.
        assertSame(main, activity.shown())

        activity.mPrinterError = null
        main.binding!!.guestRegistrationAction.performClick()
        settle()
        assertTrue(activity.shown() is GuestStatementFragment)

        activity.back()
        settle()
        main.binding!!.guestLoginAction.performClick()
        settle()
        assertTrue(activity.shown() is GuestLoginFragment2)
    }
}
