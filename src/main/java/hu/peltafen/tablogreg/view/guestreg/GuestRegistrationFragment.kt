/*
 * Shows a two-page guest registration form: page one takes first name, last name and company, and
 * page two takes host and comment. Each page is a separate instance of this fragment. initLayout
 * runs once per instance; it prefills fields from an optional GuestResponse argument, picks the
 * page, places views from the screen height and the keyboard state, and wires the listeners that
 * call onAction. onAction handles every event: page one copies its fields into the activity's
 * shared guestViewModel and opens page two, and page two sends the guest over SocketHelper and
 * starts a 60 second timeout. The result comes back as a SEND_SUCCESS broadcast or as an ERROR.
 */
package hu.peltafen.tablogreg.view.guestreg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentGuestRegistrationBinding
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.LOCAL_GUEST_ERROR
import hu.peltafen.tablogreg.model.error.NETWORK_TIMEOUT_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_REG_SUCCESS
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment

/**
 * Acts as both the screen and the view model's callback, so GuestRegistrationViewModel sends its
 * actions and errors back through onAction and onError. The shared registration state lives in
 * controlActivity.guestViewModel, not here, so page two reads what page one stored there.
 */
class GuestRegistrationFragment : BaseFragment<FragmentGuestRegistrationBinding, GuestRegistrationViewModel>(), GuestRegistrationViewModel.IGuestRegistrationCallback {

    /**
     * Turns the socket success broadcast into SEND_SUCCESS, passing the "payload" extra, which may
     * be null. It listens only between onResume and onPause.
     */
    private val socketBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onAction(GuestRegistrationViewModel.GuestRegistrationAction.SEND_SUCCESS, intent?.getParcelableExtra<GuestResponse>("payload"))
        }
    }

    companion object {
        /**
         * Builds a blank form page. Page 1 is the name and company page. Any other value shows the
         * host and comment page, because initLayout treats every page except 1 as page 2 unless a
         * guest argument is present.
         */
        fun get(page: Int = 1): GuestRegistrationFragment {
            val fragment = GuestRegistrationFragment()
            val args = Bundle()
            args.putInt("page", page)
            fragment.arguments = args

            return fragment
        }

        /**
         * Builds page one prefilled from an existing guest. Only "guest" goes into the arguments,
         * so getInt("page") later returns 0, and the guest's presence alone selects page 1.
         */
        fun get(guest: GuestResponse): GuestRegistrationFragment {
            Log.d("GuestStatementFragment", Gson().toJson(guest))
            val fragment = GuestRegistrationFragment()
            val args = Bundle()
            args.putParcelable("guest", guest)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Keeps the binding across view recreation. A fragment returned from the back stack therefore
     * reuses its inflated views, and initLayout with its listeners runs only once per instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_registration, container, false)
            // The view model takes this fragment as its callback, which is how its actions reach
            // onAction.
            viewModel = GuestRegistrationViewModel(this)
            binding!!.vm = viewModel

            initLayout()
        } else {
            // Recovers the view model from the binding when the view is reused, so field values
            // typed earlier stay.
            viewModel = binding!!.vm
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Marks this page as the activity's current fragment each time it becomes visible.
        controlActivity.currentFragment = this

        // Register socket event
        ContextCompat.registerReceiver(controlActivity, socketBroadcastReceiver, IntentFilter(EVENT_GUEST_REG_SUCCESS), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws if the receiver is not registered, for example when
            // registration in onResume failed. The empty catch keeps onPause from crashing in that
            // case.
            controlActivity.unregisterReceiver(socketBroadcastReceiver)
        } catch (e: Throwable) {}
    }

    /**
     * Builds the whole screen in one pass: text sizes, localized labels, guest prefill, page
     * selection, keyboard-aware layout, field styling and listeners, and finally the company
     * colors in updateUI.
     */
    private fun initLayout() {
        binding?.let {
            // Every input uses the same user-set text size, in scaled pixels.
            it.regInputFirstname.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
            it.regInputLastname.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
            it.regInputCompany.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
            it.regInputHost.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
            it.regInputComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)

            // Labels and hints are loaded for the language picked in the app, not the device
            // locale. So LanguageUtils decides what text shows.
            binding?.backLabel?.text = getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.mainWelcomeTitle?.text = getStringResource(R.string.guest_reg_title, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regInputFirstname?.hint = getStringResource(R.string.reg_input_firstname, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regInputLastname?.hint = getStringResource(R.string.reg_input_lastname, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regInputCompany?.hint = getStringResource(R.string.reg_input_company, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regInputHost?.hint = getStringResource(R.string.reg_input_host, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regInputComment?.hint = getStringResource(R.string.reg_input_comment, LanguageUtils.getLocaleForSelectedLanguage())

            // requireArguments throws when the fragment has no arguments, and runCatching turns
            // that into a failed Result. A missing "guest" simply yields null. In both cases no
            // fields are prefilled.
            val guest = kotlin.runCatching {
                val guest = requireArguments().getParcelable<GuestResponse>("guest")
                guest?.let {
                    viewModel?.firstname?.set(guest.guest.firstName)
                    viewModel?.lastname?.set(guest.guest.lastName)
                    viewModel?.company?.set(guest.guest.companyName ?: "")
                    // Joins the host's first and last name with a space. A missing part becomes an
                    // empty string, so a guest without a host fills the field with a lone space.
                    viewModel?.host?.set("${guest.host?.firstName ?: ""} ${guest.host?.lastName ?: ""}")
                }
                guest
            }

            val padding = resources.getDimensionPixelSize(R.dimen.guest_reg_page_counter_padding)

            // Page 1 is chosen when the "page" argument is 1 or a guest was passed. For example,
            // get(2) gives a failed check and a null guest, so the else branch shows page 2. The
            // active page's counter loses its padding and is fully opaque, while the other is
            // padded and dimmed to 0.4.
            if (arguments?.getInt("page") == 1 || guest.getOrNull() != null) {
                viewModel?.currentPage = 1

                binding?.hintLabel?.text = getStringResource(R.string.reg_input_firstname_hint, LanguageUtils.getLocaleForSelectedLanguage())
                binding?.pageCounter1?.setPadding(0, 0, 0, 0)
                binding?.pageCounter1?.alpha = 1f
                binding?.pageCounter2?.setPadding(padding, padding, padding, padding)
                binding?.pageCounter2?.alpha = 0.4f

                viewModel?.page1Visibility?.set(View.VISIBLE)
                viewModel?.page2Visibility?.set(View.GONE)
            } else {
                // currentPage is what onAction checks later to decide whether FORWARD stores names
                // or sends the registration.
                viewModel?.currentPage = 2

                binding?.hintLabel?.text = getStringResource(R.string.reg_input_optional_hint, LanguageUtils.getLocaleForSelectedLanguage())
                binding?.pageCounter1?.setPadding(padding, padding, padding, padding)
                binding?.pageCounter1?.alpha = 0.4f
                binding?.pageCounter2?.setPadding(0, 0, 0, 0)
                binding?.pageCounter2?.alpha = 1f

                viewModel?.page1Visibility?.set(View.GONE)
                viewModel?.page2Visibility?.set(View.VISIBLE)
            }

            // Vertical positions are scaled from a 1024 px tall reference screen
            val size = Point()
            // size.y is the full display height in pixels. As an example, with a 2048 px display
            // the title starts at 2048 / 1024 * 160 = 320 px.
            controlActivity.windowManager.defaultDisplay.getSize(size)
            val topViewStableHeight = size.y / 1024f * 160f

            val r = Rect()
            val window: Window = controlActivity.window
            val view = window.decorView
            // r receives the window's visible area. Its bottom rises when the soft keyboard covers
            // part of the screen. The same Rect is reused and refreshed by the layout listener
            // below.
            view.getWindowVisibleDisplayFrame(r)

            binding?.mainWelcomeTitle?.y = topViewStableHeight
            // Reduces to r.bottom - closedHeight - topOffset - 30, the space between the title's
            // top and the input container. Example: r.bottom 2000, closed height 400 and top 320
            // give 2000 - 400 - 320 - 30 = 1250 px.
            binding?.mainWelcomeTitle?.layoutParams?.height = (size.y - topViewStableHeight.toInt() - (size.y - (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed))).toInt() - 30)
            binding?.mainWelcomeTitle?.requestLayout()

            // This height (r.bottom - closedHeight - 30) is overwritten by the scaled hint height
            // a few lines below before layout runs.
            binding?.regHintLlContainer?.layoutParams?.height = (size.y - (size.y - (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed))).toInt() - 30)
            binding?.regHintLlContainer?.requestLayout()
            // Pins the input container so its closed height ends exactly at the bottom of the
            // visible area. Example: 2000 - 400 puts its top at y = 1600.
            binding?.inputContainer?.y = (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed)).toFloat()


            // With a 2048 px display this is 2048 / 1024 * 167 = 334 px. It is used for both the
            // hint image and its container.
            val lastHintTopViewStableHeight = size.y / 1024f * 167f
            binding?.regHintImage?.layoutParams?.height = lastHintTopViewStableHeight.toInt()
            binding?.regHintImage?.requestLayout()

            binding?.regHintLlContainer?.layoutParams?.height = lastHintTopViewStableHeight.toInt()
            binding?.regHintLlContainer?.requestLayout()


            // Resizes the title and hint area when the container's bottom moves. A shrinking
            // bottom is taken as the keyboard opening and moves everything up by 165 px; a growing
            // one moves it down by 165 px. A pass with the same bottom changes nothing, because
            // the resizing below lays the container out again.
            binding?.container?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                // Heights shifted up and down as the soft keyboard opens and closes
                private var currentTopHeight = topViewStableHeight
                // Both offsets move by 165 px per change. Example: 320 and 334 become 155 and 169
                // when the keyboard opens, and return to 320 and 334 when it closes. They stay
                // matched only while each shrink is followed by one grow.
                private var currentHintHeight = lastHintTopViewStableHeight

                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Refreshes the visible frame first, so the formulas below use the area the
                    // keyboard leaves free.
                    view.getWindowVisibleDisplayFrame(r)

                    if (bottom < oldBottom) {
                        currentTopHeight -= 165
                        currentHintHeight -= 165

                        // While the keyboard is open, the hint container follows the visible area
                        // (r.bottom - closedHeight - 30) instead of the fixed scaled height.
                        binding?.regHintLlContainer?.layoutParams?.height = (size.y - (size.y - (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed))).toInt() - 30)
                        binding?.regHintLlContainer?.requestLayout()

                        binding?.regHintImage?.layoutParams?.height = currentHintHeight.toInt()
                        binding?.regHintImage?.requestLayout()

                        // Same formula as the initial title height but with the shifted offset.
                        // Example: r.bottom 1200, closed height 400 and top 155 give 1200 - 400 -
                        // 155 - 30 = 615 px.
                        binding?.mainWelcomeTitle?.layoutParams?.height = (size.y - currentTopHeight.toInt() - (size.y - (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed))).toInt() - 30)
                        binding?.mainWelcomeTitle?.y = currentTopHeight
                        binding?.mainWelcomeTitle?.requestLayout()

                        // Keeps the input container directly above the keyboard.
                        binding?.inputContainer?.y = (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed)).toFloat()
                    } else if (bottom > oldBottom) {
                        currentTopHeight += 165
                        currentHintHeight += 165
                        binding?.mainWelcomeTitle?.layoutParams?.height = (size.y - currentTopHeight.toInt() - (size.y - (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed))).toInt() - 30)
                        binding?.mainWelcomeTitle?.y = currentTopHeight
                        binding?.mainWelcomeTitle?.requestLayout()

                        // When the keyboard closes, the hint container goes back to the fixed
                        // scaled height instead of following the visible area.
                        binding?.regHintLlContainer?.layoutParams?.height = currentHintHeight.toInt()
                        binding?.regHintLlContainer?.requestLayout()

                        binding?.regHintImage?.layoutParams?.height = currentHintHeight.toInt()
                        binding?.regHintImage?.requestLayout()

                        binding?.inputContainer?.y = (r.bottom - resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed)).toFloat()

                        // Posts the visibility change to the UI thread queue, so it runs after the
                        // current layout callback returns.
                        requireActivity().runOnUiThread { binding?.regHintLlContainer?.visibility = View.VISIBLE }
                    }
                }
            })



            // Sets the starting look of each field. Fields that already hold text, such as
            // prefilled guest names, are drawn active, and empty ones inactive. The same three
            // properties (container background, hint color, icon tint) are switched in each of the
            // five blocks below.
            if (binding?.regInputFirstname?.text.isNullOrEmpty()) {
                binding?.regInputFirstnameContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                binding?.regInputFirstname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                binding?.regInputFirstnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
            } else {
                binding?.regInputFirstnameContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                binding?.regInputFirstname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive))
                binding?.regInputFirstnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
            }

            if (binding?.regInputLastname?.text.isNullOrEmpty()) {
                binding?.regInputLastnameContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                binding?.regInputLastname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                binding?.regInputLastnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
            } else {
                binding?.regInputLastnameContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                binding?.regInputLastname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive))
                binding?.regInputLastnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
            }

            if (binding?.regInputCompany?.text.isNullOrEmpty()) {
                binding?.regInputCompanyContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                binding?.regInputCompany?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                binding?.regInputCompanyIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
            } else {
                binding?.regInputCompanyContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                binding?.regInputCompany?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive))
                binding?.regInputCompanyIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
            }

            if (binding?.regInputHost?.text.isNullOrEmpty()) {
                binding?.regInputHostContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                binding?.regInputHost?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                binding?.regInputHostIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
            } else {
                binding?.regInputHostContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                binding?.regInputHost?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive))
                binding?.regInputHostIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
            }

            if (binding?.regInputComment?.text.isNullOrEmpty()) {
                binding?.regInputCommentContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                binding?.regInputComment?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                binding?.regInputCommentIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
            } else {
                binding?.regInputCommentContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                binding?.regInputComment?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive))
                binding?.regInputCommentIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
            }

            // Focusing a field swaps the shared hint label to that field's help text and draws the
            // field active. Losing focus reverts the field to inactive only when it is empty, so
            // filled fields keep their active look.
            binding?.regInputFirstname?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding?.hintLabel?.text = getStringResource(R.string.reg_input_firstname_hint, LanguageUtils.getLocaleForSelectedLanguage())
                        binding?.regInputFirstnameContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                        // A focused field's hint uses colorText4 rather than the active input
                        // color used for the icon.
                        binding?.regInputFirstname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorText4))
                        binding?.regInputFirstnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
                    } else {
                        if (binding?.regInputFirstname?.text.isNullOrEmpty()) {
                            binding?.regInputFirstnameContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                            binding?.regInputFirstname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                            binding?.regInputFirstnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            })
            binding?.regInputLastname?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding?.hintLabel?.text = getStringResource(R.string.reg_input_lastname_hint, LanguageUtils.getLocaleForSelectedLanguage())
                        binding?.regInputLastnameContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                        binding?.regInputLastname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorText4))
                        binding?.regInputLastnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
                    } else {
                        if (binding?.regInputLastname?.text.isNullOrEmpty()) {
                            binding?.regInputLastnameContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                            binding?.regInputLastname?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                            binding?.regInputLastnameIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            })
            binding?.regInputCompany?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding?.hintLabel?.text = getStringResource(R.string.reg_input_company_hint, LanguageUtils.getLocaleForSelectedLanguage())
                        binding?.regInputCompanyContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                        binding?.regInputCompany?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorText4))
                        binding?.regInputCompanyIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
                    } else {
                        if (binding?.regInputCompany?.text.isNullOrEmpty()) {
                            binding?.regInputCompanyContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                            binding?.regInputCompany?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                            binding?.regInputCompanyIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            })
            binding?.regInputHost?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding?.hintLabel?.text = getStringResource(R.string.reg_input_host_hint, LanguageUtils.getLocaleForSelectedLanguage())
                        binding?.regInputHostContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                        binding?.regInputHost?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorText4))
                        binding?.regInputHostIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
                    } else {
                        if (binding?.regInputHost?.text.isNullOrEmpty()) {
                            binding?.regInputHostContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                            binding?.regInputHost?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                            binding?.regInputHostIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            })
            binding?.regInputComment?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding?.hintLabel?.text = getStringResource(R.string.reg_input_comment_hint, LanguageUtils.getLocaleForSelectedLanguage())
                        binding?.regInputCommentContainer?.setBackgroundResource(R.drawable.reg_active_bg)
                        binding?.regInputComment?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorText4))
                        binding?.regInputCommentIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputActive), PorterDuff.Mode.SRC_IN)
                    } else {
                        if (binding?.regInputComment?.text.isNullOrEmpty()) {
                            binding?.regInputCommentContainer?.setBackgroundResource(R.drawable.reg_inactive_bg)
                            binding?.regInputComment?.setHintTextColor(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive))
                            binding?.regInputCommentIcon?.setColorFilter(ContextCompat.getColor(controlActivity, R.color.colorGuestRegInputInactive), PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            })
            // Company is the last field on page one. Done or Enter there moves forward, but only
            // when checkInput accepts the form. Returning false leaves the event unconsumed, so
            // the editor's default handling still runs.
            binding?.regInputCompany?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        if (viewModel?.checkInput() == true) onAction(GuestRegistrationViewModel.GuestRegistrationAction.FORWARD)
                    }
                    return false
                }
            })
            // Comment is the last field on page two, so Done or Enter here submits the
            // registration through the same FORWARD path.
            binding?.regInputComment?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        if (viewModel?.checkInput() == true) onAction(GuestRegistrationViewModel.GuestRegistrationAction.FORWARD)
                    }
                    return false
                }
            })

            // Applied last, so company colors override the colors set by the layout resources.
            updateUI()
        }
    }

    /**
     * Handles every action, whether it comes from the view model, the editor listeners, the
     * broadcast receiver or the timeout runnable. Unknown actions are ignored.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == GuestRegistrationViewModel.GuestRegistrationAction.ERROR) {
            // Hiding the progress first covers both the timeout and a view model error raised
            // while a send is in progress. The dialog shows only when data is an Error, so other
            // payloads just dismiss the progress.
            controlActivity.hideProgress()
            if (data is Error) {
                controlActivity.showErrorDialog(data.message)
            }
        } else if (action == GuestRegistrationViewModel.GuestRegistrationAction.BACK) {
            controlActivity.back()
        } else if (action == GuestRegistrationViewModel.GuestRegistrationAction.FORWARD) {
            if (viewModel?.currentPage == 1) {
                // Page one starts a new registration: any earlier guest in the shared model is
                // cleared and set up again before the new values are copied in.
                controlActivity.guestViewModel.clearGuest()
                controlActivity.guestViewModel.init()
                val guest = kotlin.runCatching { requireArguments().getParcelable<GuestResponse>("guest") }.getOrNull()
                guest?.let {
                    // Carries the existing guest's id, so the registration refers to that record.
                    // Without a guest argument the id is left as init set it.
                    controlActivity.guestViewModel.id = guest.guest.id
                }
                // The names and company are read with !!, so these observables must hold non-null
                // strings by this point.
                controlActivity.guestViewModel.firstName = viewModel?.firstname?.get()!!
                controlActivity.guestViewModel.lastName = viewModel?.lastname?.get()!!
                controlActivity.guestViewModel.company = viewModel?.company?.get()!!
                // Opens a new instance for page two. That instance reads host and comment from its
                // own fields and everything else from guestViewModel.
                controlActivity.loadFragment(GuestRegistrationFragment.get(2), true)
            } else {
                // Missing host or comment values become empty strings rather than null.
                controlActivity.guestViewModel.host = viewModel?.host?.get() ?: ""
                controlActivity.guestViewModel.comment = viewModel?.comment?.get() ?: ""

                // guestViewModel.guest is checked to decide between sending and a local error,
                // even when the QR path is taken below.
                if (controlActivity.guestViewModel.guest != null) {
                    controlActivity.showProgress()

                    // The QR flag selects which object is sent. Either way, a missing
                    // selectedCompany is filled with the current company id before sending.
                    if (controlActivity.guestViewModel.qrRegistration) {
                        if (controlActivity.guestViewModel.guestQr?.selectedCompany == null) controlActivity.guestViewModel.guestQr?.selectedCompany = CompanyHelper.getCompanyId()
                        SocketHelper.registerQrGuest(controlActivity.guestViewModel.guestQr!!)
                    } else {
                        if (controlActivity.guestViewModel.guest?.selectedCompany == null) controlActivity.guestViewModel.guest?.selectedCompany = CompanyHelper.getCompanyId()
                        SocketHelper.registerGuest(controlActivity.guestViewModel.guest!!)
                    }
                    // Starts a 60 * 1000 = 60000 ms timeout on the activity's handler. If no
                    // SEND_SUCCESS removes it first, it raises a network timeout ERROR.
                    controlActivity.handler.postDelayed(socketTimeoutRunnable, 60 * 1000L)
                } else {
                    // Reports a local guest error through the same ERROR path, which hides the
                    // progress and shows the dialog.
                    onAction(GuestRegistrationViewModel.GuestRegistrationAction.ERROR,
                        ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, LOCAL_GUEST_ERROR))
                }
            }

        } else if (action == GuestRegistrationViewModel.GuestRegistrationAction.SEND_SUCCESS) {
            try {
                // Cancels the pending timeout so it cannot show an error after a successful
                // registration. Any exception from the removal is ignored.
                controlActivity.handler.removeCallbacks(socketTimeoutRunnable)
            } catch (e: Throwable) {
            }

            controlActivity.hideProgress()
            // data must be a GuestResponse. A missing "payload" extra in the broadcast fails this
            // cast.
            controlActivity.loadFragment(GuestDoneFragment.get(data as GuestResponse), true)
        }
    }

    override fun onError(error: Error) {
        // View model errors take the same path as local and timeout errors.
        onAction(GuestRegistrationViewModel.GuestRegistrationAction.ERROR, error)
    }

    override fun reloadFragment() {

    }

    /**
     * Created once per fragment. Because the same instance is posted and removed, removeCallbacks
     * in the success branch can find it.
     */
    private val socketTimeoutRunnable = object : Runnable {
        override fun run() {
            onAction(GuestRegistrationViewModel.GuestRegistrationAction.ERROR, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, NETWORK_TIMEOUT_ERROR))
        }
    }

    /**
     * Applies the company's colors and background image to the screen. The primary color tints
     * backgrounds and the hint label, and the secondary color is used for text, icons and the form
     * card.
     */
    private fun updateUI() {
        // Prime & secondary colors.
        val primeColor = CompanyHelper.getPrimaryColor()
        val secondaryColor = CompanyHelper.getSecondaryColor()

        // Background image
        CompanyHelper.getBackground()?.let {
            // Decodes at half width and height (a quarter of the pixels) first. On any Throwable,
            // such as running out of memory, it retries at 1/4 and then 1/8 scale. The last
            // attempt is not caught, so a failure there propagates to the caller.
            try {
                val opts = BitmapFactory.Options()
                opts.inSampleSize = 2
                binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
            } catch (e: Throwable) {
                try {
                    val opts = BitmapFactory.Options()
                    opts.inSampleSize = 4
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
                } catch (e: Throwable) {
                    val opts = BitmapFactory.Options()
                    opts.inSampleSize = 8
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
                }
            }
        }

        // setColorFilter with a plain color tints the image with that color.
        binding?.topLeftDesignBg?.setColorFilter(primeColor)

        // UI texts
        binding?.backImage?.setColorFilter(secondaryColor)
        binding?.backLabel?.setTextColor(secondaryColor)
        binding?.mainWelcomeTitle?.setTextColor(secondaryColor)

        binding?.hintLabel?.setTextColor(primeColor)
        binding?.regHintImage?.setColorFilter(secondaryColor)

        binding?.pageCounter1Bg?.setColorFilter(primeColor)
        binding?.pageCounter2Bg?.setColorFilter(primeColor)
        binding?.pageCounter1Label?.setTextColor(secondaryColor)
        binding?.pageCounter2Label?.setTextColor(secondaryColor)

        binding?.regInputNextBg?.setColorFilter(primeColor)
        binding?.regInputArrow?.setColorFilter(secondaryColor)

        // The form card uses the secondary color, so text drawn in the primary color stands out on
        // it.
        binding?.regFormCardBg?.setCardBackgroundColor(secondaryColor)
    }
}
