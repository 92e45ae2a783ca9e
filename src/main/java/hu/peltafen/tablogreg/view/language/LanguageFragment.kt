/*
 * Shows the language selector as a fragment that keeps its binding and view model across view
 * recreation and lists languages through a LanguageAdapter. While resumed, it listens for a
 * company-valid broadcast and reloads the list on the UI thread whenever one arrives, preferring
 * pending languages over available ones. A language selection and the view model's CLOSE action
 * both return to the activity's main screen, and errors are ignored.
 */
package hu.peltafen.tablogreg.view.language

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.DialogLanguageSelectorBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.CompanyHelper

class LanguageFragment: BaseFragment<DialogLanguageSelectorBinding, LanguageViewModel>(), LanguageViewModel.ILanguageCallback {

    /**
     * Created lazily on first use, so initLayout and reloadLanguages share the same instance.
     */
    private val adapter by lazy { LanguageAdapter(controlActivity, this) }

    companion object {
        fun get(): LanguageFragment {
            return LanguageFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a recreated view, the existing binding is reused and the view model is taken back
        // from it, so initLayout and the adapter setup run only once.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_language_selector, container, false)
            viewModel = LanguageViewModel(this)
            binding!!.vm = viewModel
            initLayout()
        } else {
            viewModel = binding!!.vm
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        controlActivity.currentFragment = this
        // Registered only while resumed and paired with the unregister in onPause.
        controlActivity.registerReceiver(socketBroadcastReceiver, IntentFilter("hu.peltafen.taglogreg.model.socket.EVENT_COMPANY_VALID"))
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws if the receiver isn't registered, so that failure is
        // swallowed.
        runCatching { controlActivity.unregisterReceiver(socketBroadcastReceiver) }
    }

    private fun initLayout() {
        binding?.languages?.layoutManager = LinearLayoutManager(activity)
        binding?.languages?.adapter = adapter
    }

    override fun onAction(action: Any, data: Any?) {
        when(action) {
            LanguageAdapter.LanguageAction.LANG_SELECTED -> {
                controlActivity.main()
            }
            LanguageViewModel.LanguageAction.CLOSE -> {
                controlActivity.main()
            }
        }
    }

    override fun onError(error: Error) {
    }

    private val socketBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The reload is posted to the UI thread because it changes the adapter's data and
            // calls notifyDataSetChanged.
            when (intent?.action) {
                "hu.peltafen.taglogreg.model.socket.EVENT_COMPANY_VALID" -> controlActivity.runOnUiThread { reloadLanguages() }
            }
        }
    }

    internal fun reloadLanguages() {
        // Pending languages win whenever that list is non-null and non-empty. For example, an
        // empty pending list falls back to the available languages.
        if (CompanyHelper.getPendingLanguages().isNullOrEmpty()) {
            adapter.reload(CompanyHelper.getAvailableLanguages())
        } else {
            adapter.reload(CompanyHelper.getPendingLanguages())
        }
    }
}
