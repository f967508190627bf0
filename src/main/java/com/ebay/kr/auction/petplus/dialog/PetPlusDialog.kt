/*
 * Shows a confirm dialog with a message, a positive button and an optional negative button, each
 * of which runs its listener and then dismisses. Texts and listeners come only from the
 * constructor and live in fields, so the no-argument constructor gives a dialog with null texts
 * and no listeners. show adds the fragment through its own transaction instead of the default
 * path.
 */
package com.ebay.kr.auction.petplus.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.databinding.PetPlusDialogBinding

@StabilityInferred(parameters = 0)
class PetPlusDialog(
    message: String?,
    private var confirm: String?,
    private var confirmListener: ((v: View) -> Unit)?,
    private var cancel: String?,
    private var cancelListener: ((v: View) -> Unit)?
) : DialogFragment() {

    /**
     * Lets the fragment be created without arguments; every text and listener is then null.
     */
    constructor() : this(null, null, null, null, null)

    private lateinit var binding: PetPlusDialogBinding
    private var title: String? = ""
    private var message: CharSequence? = message

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before any content is set, which leaves only the
        // layout's own title row.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PetPlusDialogBinding.inflate(inflater, container, false)

        val lp = WindowManager.LayoutParams()

        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.5f

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // title starts as an empty string and nothing in this class assigns it again, so the title
        // text and its divider line are hidden.
        if (title.isNullOrEmpty()) {
            binding.petPlusDialogTitleText.visibility = View.GONE
            binding.petPlusDialogTitleLine.visibility = View.GONE
        } else {
            binding.petPlusDialogTitleText.text = this.title
        }
        binding.petPlusDialogTitleText.text = this.title
        binding.petPlusDialogMessageText.text = message

        binding.petPlusDialogPositiveButton.apply {
            text = confirm
            setOnClickListener {
                // The listener receives the button itself as its view, and the dialog dismisses
                // whether or not a listener was given.
                confirmListener?.also {
                    it(this)
                }
                dismiss()
            }
        }

        // With no cancel text, the negative button and its divider are hidden, so only the
        // positive button shows.
        if (cancel.isNullOrEmpty()) {
            binding.petPlusDialogButtonLine.visibility = View.GONE
            binding.petPlusDialogNegativeButton.visibility = View.GONE
        } else {
            binding.petPlusDialogNegativeButton.apply {
                text = cancel
                setOnClickListener {
                    cancelListener?.also {
                        it(this)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        // commitAllowingStateLoss means show does not throw when called after the host has saved
        // its state, but the added dialog may then be lost on restore.
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
