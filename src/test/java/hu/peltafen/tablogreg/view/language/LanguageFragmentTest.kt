/*
 * Robolectric test that a language can be chosen by name, both from the picker fragment reached
 * from MainFragment and from LanguageDialog. It checks the English welcome texts, opens the picker
 * from the language selector, and taps the Magyar row. It expects the stored code and name to
 * change and MainFragment2 to be shown. It then shows the dialog with a callback, taps the row
 * whose code is de, and checks the action passed to the callback, the stored code and that the
 * dialog closed.
 */
package hu.peltafen.tablogreg.view.language

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.settle
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.main.MainFragment
import hu.peltafen.tablogreg.view.main.MainFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    @get:Rule
    val reset = AppReset()

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
     * then throws, so the list must have been laid out before a row is read.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position) as LanguageAdapter.LangViewHolder

    @Test
    fun olderMainScreenAndItsPickersChooseALanguageByName() {
        val activity = openMainScreen()
        val main = MainFragment.get()
        activity.loadFragment(main, false)
        settle()
        // Data binding applies pending variable changes to the views only on its next frame, so
        // this forces them before the texts are read.
        main.binding!!.executePendingBindings()
        assertEquals("Welcome", main.binding!!.mainWelcomeTitle.text.toString())
        assertEquals("English", main.binding!!.languageSelectorLabel.text.toString())

        main.binding!!.languageSelectorAction.performClick()
        settle()
        val picker = activity.currentFragment as LanguageFragment
        // Shown again with no pending company, the list keeps the company's languages.
        picker.reloadLanguages()
        settle()
        // Position 1 must read Magyar, and in the dialog below position 2 must give the code de.
        val hu = picker.binding!!.languages.row(1)
        assertEquals("Magyar", hu.binding.langName.text.toString())
        hu.binding.container.performClick()
        settle()
        assertEquals("hu", PreferenceHelper.languageCode)
        assertEquals("Magyar", PreferenceHelper.languageName)
        // Picking a language leaves the picker for MainFragment2, not for the MainFragment it was
        // opened from.
        assertTrue(activity.currentFragment is MainFragment2)

        // Stays null if the callback never runs, which makes the equality check below fail.
        var picked: Any? = null
        val dialog = LanguageDialog.createDialog(activity, object : IBaseCallback {
            override fun onAction(action: Any, data: Any?) {
                picked = action
            }
        })
        dialog.show()
        settle()
        // No settle follows the tap, so the callback, the stored code and the closing of the
        // dialog must all happen within performClick.
        dialog.findViewById<RecyclerView>(R.id.languages)!!.row(2).binding.container.performClick()
        assertEquals(LanguageAdapter.LanguageAction.LANG_SELECTED, picked)
        assertEquals("de", PreferenceHelper.languageCode)
        assertFalse(dialog.isShowing)
    }
}
